package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.HomeCycle.notification.NotificationFragment;

/** Pull to refresh on the notification list: the list starts again from page 1. */
public final class NotificationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NotificationFragment fragment;

    public NotificationsRefreshListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadNotifications(1);
    }
}
