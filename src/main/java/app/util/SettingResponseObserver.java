/*
 * Observes the stored reminder settings and passes their data to the notification settings screen.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.NotificationSettingFragment;

/**
 * The stored revision reminder settings fill the settings screen.
 */
public final class SettingResponseObserver implements Observer<ApiResponse3> {
    public final NotificationSettingFragment fragment;

    public SettingResponseObserver(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResponse3 response) {
        // A null response leaves the screen untouched.
        if (response == null) {
            return;
        }
        // Any exception while filling the views is swallowed, so a bad payload leaves the form as
        // it was.
        try {
            fragment.populateSettings(response.getData());
        } catch (Exception ignore) {
        }
    }
}
