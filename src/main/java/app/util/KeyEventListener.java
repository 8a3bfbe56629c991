package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.HomeCycle.notification.NotificationFragment;

/**
 * Enter in the notification search box runs the search: the list reloads from page 1 filtered by
 * the box's text. Other keys go on to the box.
 */
public final class KeyEventListener implements View.OnKeyListener {

    public final NotificationFragment fragment;

    public KeyEventListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // One search per press: the key's release is consumed without a second load.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.isSearching = true;
            fragment.loadNotifications(1);
        }
        return true;
    }
}
