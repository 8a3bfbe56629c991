package app.util;

import androidx.fragment.app.Fragment;

/**
 * Base for fragment violations; rejects a null fragment before the parent constructor runs.
 */
public abstract class FragmentCheckBase extends Violation {
    public FragmentCheckBase(Fragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super(fragment, message);
    }
}
