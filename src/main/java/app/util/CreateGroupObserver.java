/*
 * Observes group-creation responses for CreateGroupFragment and navigates back when a non-null
 * response reports a true status.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.CreateGroupFragment;

public final class CreateGroupObserver implements Observer
{
    public final CreateGroupFragment fragment;
    @Override
    public final void onChanged(final Object o) {
        // This cast sits outside the try, so a value of any other type throws ClassCastException.
        final GroupResponse groupResponse = (GroupResponse)o;
        if (groupResponse != null) {
            // Exceptions from getStatus or onBackPressed are swallowed, and the screen stays as it
            // is.
            try {
                if (groupResponse.getStatus()) {
                    fragment.onBackPressed();
                }
            }
            catch (final Exception ex) {}
        }
    }

    public CreateGroupObserver(final CreateGroupFragment fragment) {
        this.fragment = fragment;
    }

}
