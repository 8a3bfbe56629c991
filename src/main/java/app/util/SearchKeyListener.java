/*
 * Sends Enter in a search box, and picks made through SearchItemClickListener, to the owning
 * screen according to its runtime type. Each branch reloads page 1 through that screen's own
 * loader; a screen of any other type is ignored.
 */
package app.util;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;
import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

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
        // Returning false lets ordinary typing reach the field.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Both key-down and key-up of Enter return true, but only key-up searches, so one press
        // sends one request.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            search(screen);
        }
        return true;
    }

    /** Runs screen's search from page 1 (also used when a suggestion is picked). */
    static void search(Object screen) {
        if (screen instanceof GroupsFragment) {
            GroupsFragment fragment = (GroupsFragment) screen;
            // The keyboard is hidden for groups, members and followers, but not for discussion
            // answers or video streaming.
            DialogUtils.hideKeyboard(fragment.getActivity());
            fragment.loadAllGroups(1);
        } else if (screen instanceof GroupsMembersAndJoinRequestAndAddMemberFragment) {
            GroupsMembersAndJoinRequestAndAddMemberFragment fragment = (GroupsMembersAndJoinRequestAndAddMemberFragment) screen;
            DialogUtils.hideKeyboard(fragment.getActivity());
            fragment.loadPage(1);
        } else if (screen instanceof CoursesDisctionsAnswersFragment) {
            CoursesDisctionsAnswersFragment fragment = (CoursesDisctionsAnswersFragment) screen;
            // Each flag is set before its loader runs, so the loader already sees it for this
            // page-1 request.
            fragment.isSearchVisible = true;
            fragment.loadAnswers(1);
        } else if (screen instanceof VideoStreamingFragment) {
            VideoStreamingFragment fragment = (VideoStreamingFragment) screen;
            fragment.isSearching = true;
            fragment.loadTab(1);
        } else if (screen instanceof FollowersFragment) {
            FollowersFragment fragment = (FollowersFragment) screen;
            DialogUtils.hideKeyboard(fragment.getActivity());
            fragment.searchActive = true;
            // itemCount is zeroed here; ScrollListener recomputes it from the layout manager on
            // its next downward scroll.
            fragment.itemCount = 0;
            fragment.loadFollowers(1);
        }
    }
}
