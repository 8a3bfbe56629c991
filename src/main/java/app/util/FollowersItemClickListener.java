/*
 * Item-click handler for the followers search. Whichever item was picked, it marks a search as
 * active, resets the item count to 0 and reloads followers starting from page 1.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

public final class FollowersItemClickListener  implements AdapterView.OnItemClickListener {

    public final FollowersFragment fragment;

    public FollowersItemClickListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        FollowersFragment fragment = this.fragment;
        fragment.searchActive = true;
        fragment.itemCount = 0;
        this.fragment.loadFollowers(1);
    }
}
