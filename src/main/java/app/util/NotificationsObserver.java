package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.notification.NotificationFragment;

import java.util.List;

/**
 * One page of notifications arrived: its rows are added after those shown and the next page is
 * the one to ask for. An empty page ends the paging (loading stays set); the empty-list title
 * shows when no row is held at all. Null (a failed request) only hides the loading row.
 */
public final class NotificationsObserver implements Observer<NotificationsPage> {

    public final NotificationFragment fragment;

    public NotificationsObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NotificationsPage notificationsPage) {
        fragment.loadMore.setVisibility(View.GONE);
        if (notificationsPage == null) {
            fragment.loading = false;
            return;
        }
        fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
        fragment.isShimmerActive = true;
        List<NotificationItem> items = notificationsPage.getItems();
        if (items != null && !items.isEmpty()) {
            int start = fragment.notifications.size();
            fragment.notifications.addAll(items);
            fragment.adapter.notifyItemRangeInserted(start, items.size());
            fragment.page++;
            fragment.loading = false;
        } else {
            fragment.loading = true;
        }
        fragment.noResultErrorTitle.setVisibility(fragment.notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
