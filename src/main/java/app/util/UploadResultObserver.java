/*
 * LiveData observer for an upload reply. A non-null GeneralResponse whose isSuccess is true shows
 * a "Success Add" toast and then calls the fragment's onUploadSuccess; null or unsuccessful
 * replies do nothing.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.UploadHomeWorkStudentMarkMcqAnswerFragment;

public final class UploadResultObserver implements Observer {
    public final UploadHomeWorkStudentMarkMcqAnswerFragment fragment;

    public UploadResultObserver(UploadHomeWorkStudentMarkMcqAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        GeneralResponse response = (GeneralResponse) value;
        if (response != null) {
            // Exceptions from isSuccess, the toast or onUploadSuccess are caught and dropped.
            try {
                if (response.isSuccess()) {
                    DialogUtils.showToast(fragment.getActivity(), "Success Add");
                    fragment.onUploadSuccess();
                }
            } catch (Exception e) {
            }
        }
    }
}
