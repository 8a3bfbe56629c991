package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.HomeCycle.notification.NotificationFragment;

/**
 * Paging of the notification list: scrolling down to the last row asks for the next page
 * (fragment.page, which NotificationsObserver moves on after each page it adds). loading keeps a
 * second request from starting before the answer, and stays set once a page comes back empty.
 */
public final class NotificationsScrollListener extends RecyclerView.OnScrollListener {

    public final NotificationFragment fragment;

    public NotificationsScrollListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.loading) {
            return;
        }
        int total = fragment.layoutManager.getItemCount();
        int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
        if (total != 0 && lastVisible >= total - 1) {
            fragment.loading = true;
            fragment.loadMore.setVisibility(View.VISIBLE);
            fragment.loadNotifications(fragment.page);
        }
    }
}
