/*
 * Observer for the save result of homework step 3. On success it shows a toast and finishes the
 * step, adds a note for Excel-type homework, and also finishes when the user is this course's
 * instructor. Null or unsuccessful responses do nothing, and exceptions are swallowed.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditeHomeWorkStep3Fragment;

public final class HomeWorkStep3Observer implements Observer {
    public final AddAndEditeHomeWorkStep3Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        GeneralResponse generalResponse = (GeneralResponse) obj;
        if (generalResponse == null) return;
        try {
            if (generalResponse.isSuccess()) {
                DialogUtils.showToast(fragment.getActivity(), "Success Added");
                fragment.finishStep();
                // The type check ignores case, so "excel" also matches.
                if ("Excel".equalsIgnoreCase(fragment.quizData.getHomeWorkType()))
                    DialogUtils.showCookieBar(fragment.getString(R.string.note), fragment.getString(R.string.if_excel_not_found_wait_to_processing_finish), fragment.getActivity(), R.color.green_hard);
                else
                    fragment.finishStep();
                if ("instructor".equalsIgnoreCase(fragment.session.getRole()) && fragment.session.getId().equalsIgnoreCase(fragment.courseData.getInstructor().getId()))
                    fragment.finishStep();
            }
        } catch (Exception ignore) {
        }
    }

    public HomeWorkStep3Observer(AddAndEditeHomeWorkStep3Fragment fragment) {
        this.fragment = fragment;
    }
}
