package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;

/**
 * The group post a notification points at (PostId): kept in reactedPosts and shown first in the
 * group's feed.
 */
public final class ReactedPostObserver implements Observer<ReactedPostData> {
    public final SelectGroupFragment fragment;

    public ReactedPostObserver(SelectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ReactedPostData data) {
        if (data == null || data.getData() == null) {
            return;
        }
        try {
            FeedCard card = data.getData();
            fragment.reactedPosts.clear();
            fragment.reactedPosts.add(card);
            fragment.posts.add(0, card);
            fragment.postAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }
}
