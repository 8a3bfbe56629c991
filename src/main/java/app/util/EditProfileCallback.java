/*
 * Adapts ProfileUpdateListener to an EditProfileFragment so that an edit of name, description and
 * city is passed on to the fragment's own handler, with the stored kind value read by the switch.
 */
package app.util;

import com.example.flashbook.view.fragment.accountProfile.EditProfileFragment;

public final class EditProfileCallback implements ProfileUpdateListener {
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileCallback(EditProfileFragment editProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onFieldUpdated(String name, String description, String city) {
        // Every kind value takes the default branch, so edits always reach onFieldUpdated.
        switch (this.kind) {
            default:
                this.fragment.onFieldUpdated(name, description, city);
                return;
        }
    }
}
