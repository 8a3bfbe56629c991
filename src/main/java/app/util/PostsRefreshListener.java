package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.HomeCycle.notification.PostReactedFragment;

/** Pull to refresh on the post screen: the post is fetched again. */
public final class PostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PostReactedFragment fragment;

    public PostsRefreshListener(PostReactedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadReactedPosts(0);
    }
}
