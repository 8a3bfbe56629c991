/*
 * Error raised when a fragment asks for its target fragment, naming that fragment in the message.
 */
package app.util;

import androidx.fragment.app.Fragment;

public final class FragmentTargetException extends FragmentCheckBase {

    public FragmentTargetException(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
        Intrinsics.f(fragment, "fragment");
    }
}
