/*
 * Base violation for fragment checks that null-checks the fragment before handing it and the
 * message to Violation.
 */
package app.util;

import androidx.fragment.app.Fragment;

public abstract class FragmentCheckBase extends Violation {
    public FragmentCheckBase(Fragment fragment, String message) {
        super(requireFragment(fragment), message);
    }

    private static Fragment requireFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}
