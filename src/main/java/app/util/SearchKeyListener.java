package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

/**
 * The Enter key of a screen's search box: runs the search from page 1 with the box's text. screen
 * is the screen that owns the box; each screen type runs its own search.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final Object screen;

    public SearchKeyListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            search(screen);
        }
        return true;
    }

    /** Runs screen's search from page 1 (also used when a suggestion is picked). */
    static void search(Object screen) {
        if (screen instanceof FollowersFragment) {
            FollowersFragment fragment = (FollowersFragment) screen;
            DialogUtils.hideKeyboard(fragment.getActivity());
            fragment.searchActive = true;
            fragment.itemCount = 0;
            fragment.loadFollowers(1);
        }
    }
}
