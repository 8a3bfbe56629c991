/*
 * Single-method listener that receives a FragmentManager together with a Fragment.
 */
package app.util;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragmentAttached(androidx.fragment.app.FragmentManager fm, Fragment fragment);
}
