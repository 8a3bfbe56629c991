/*
 * Violation whose message reports an attempt to set retain instance on the given fragment, which
 * is checked non-null first.
 */
package app.util;

import androidx.fragment.app.Fragment;

public final class RetainInstanceException extends FragmentViolation {
    public RetainInstanceException(Fragment fragment) {
        super(checkedFragment(fragment), "Attempting to set retain instance for fragment " + fragment);
    }

    private static Fragment checkedFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}
