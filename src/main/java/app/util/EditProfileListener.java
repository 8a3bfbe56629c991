/*
 * Bridges profile callbacks to EditProfileFragment: each field update, with its value and message,
 * is forwarded to the fragment's onFieldUpdated, while retry requests do nothing.
 */
package app.util;

import com.example.flashbook.view.fragment.accountProfile.EditProfileFragment;

public final class EditProfileListener implements ProfileUpdateListener, BackHandler {
    public final EditProfileFragment fragment;

    public EditProfileListener(EditProfileFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onFieldUpdated(String field, String val, String message) {
        fragment.onFieldUpdated(field, val, message);
    }

    @Override
    public final void onRetry() {
        // Nothing to do
    }

}
