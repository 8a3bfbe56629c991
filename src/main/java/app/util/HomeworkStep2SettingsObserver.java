package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditeHomeWorkStep2Fragment;

/**
 * Answer of a request sent from homework step 2 (its own ViewModelUser): a successful answer shows
 * the server's message. Step 2 itself uploads nothing; step 3 does.
 */
public final class HomeworkStep2SettingsObserver implements Observer<GeneralResponse> {
    public final AddAndEditeHomeWorkStep2Fragment fragment;

    public HomeworkStep2SettingsObserver(AddAndEditeHomeWorkStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        if (response != null && response.isSuccess() && fragment.getActivity() != null) {
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
        }
    }
}
