/*
 * Empty subclass of FragmentManager that adds no members or behaviour.
 */
package app.util;

public final class BaseFavouriteFragment extends androidx.fragment.app.FragmentManager {
}
