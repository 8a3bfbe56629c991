package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

/**
 * The Enter key of a search field runs the search (the first page of the filtered list). One
 * constructor per screen that uses it.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    private FollowersFragment followersFragment;

    public SearchKeyListener(FollowersFragment fragment) {
        this.followersFragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_ENTER;
        }
        if (followersFragment != null) {
            followersFragment.searchActive = true;
            followersFragment.itemCount = 0;
            followersFragment.loadFollowers(1);
        }
        return true;
    }
}
