/*
 * Shows the server's message as a toast once a reminder-settings save answers.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.NotificationSettingFragment;

/**
 * Saved revision reminder settings: the server's message is shown.
 */
public final class EditSettingObserver implements Observer<GeneralResponse> {
    public final NotificationSettingFragment fragment;

    public EditSettingObserver(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(GeneralResponse response) {
        // A null answer, or a fragment that no longer has an activity, shows nothing, because the
        // toast needs the activity.
        if (response == null || fragment.getActivity() == null) {
            return;
        }
        DialogUtils.showToast(fragment.getActivity(), response.getMessage());
    }
}
