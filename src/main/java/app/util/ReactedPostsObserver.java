package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.notification.PostReactedFragment;

/**
 * The post a notification is about arrived: it becomes the one row of the list (the answer of an
 * earlier reload may come after a later one has emptied the list). The loading placeholder and its
 * refresh frame go, as on resume. No post (a failed request or no data) shows the no-result title.
 */
public final class ReactedPostsObserver implements Observer<ReactedPostData> {

    public final PostReactedFragment fragment;

    public ReactedPostsObserver(PostReactedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReactedPostData reactedPostData) {
        fragment.FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
        fragment.fragmentmentainanceSRF.setVisibility(View.GONE);
        fragment.isShimmerActive = true;
        if (reactedPostData == null || reactedPostData.getData() == null) {
            fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
            return;
        }
        fragment.noResultErrorTitle.setVisibility(View.GONE);
        fragment.posts.clear();
        fragment.posts.add(reactedPostData.getData());
        fragment.adapter.notifyDataSetChanged();
    }
}
