package app.util;

import androidx.fragment.app.Fragment;

/**
 * Base of every screen.
 */
public class BaseFragment extends Fragment {
}
