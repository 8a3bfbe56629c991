/*
 * Shows a "Success Add" toast on the fragment's activity and then calls the fragment's
 * onAddSuccess hook when the observed response reports success; a null or unsuccessful response
 * does nothing.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditHomeWorkInstactorSubjectiveScoreFragment;

public class AddScoreObserver implements Observer<GeneralResponse> {
    private final AddAndEditHomeWorkInstactorSubjectiveScoreFragment fragment;


    public AddScoreObserver(AddAndEditHomeWorkInstactorSubjectiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse generalResponse) {
        // Any exception from the toast or the callback is swallowed, so the observer never throws
        // back into LiveData.
        try {
            if (generalResponse != null) {
                if (generalResponse.isSuccess()) {
                    DialogUtils.showToast(fragment.getActivity(), "Success Add");
                    fragment.onAddSuccess();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
