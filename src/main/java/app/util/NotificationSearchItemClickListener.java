package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.HomeCycle.notification.NotificationFragment;

/**
 * A search suggestion of the notification list was picked: the list reloads from page 1 filtered
 * by the box's text.
 */
public final class NotificationSearchItemClickListener implements AdapterView.OnItemClickListener {

    public final NotificationFragment fragment;

    public NotificationSearchItemClickListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.isSearching = true;
        fragment.loadNotifications(1);
    }
}
