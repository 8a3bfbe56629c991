/*
 * LiveData observer for SubNotificationFragment. On a successful GeneralResponse it clears the
 * fragment's first-load flag, pops the current destination and navigates to the statistic screen.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.HomeCycle.notification.SubNotificationFragment;

public final class NotificationLoadObserver implements Observer {
    public final SubNotificationFragment fragment;

    public NotificationLoadObserver(SubNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralResponse it = (GeneralResponse) obj;
        // A null or unsuccessful response is ignored and the fragment stays where it is.
        if (it != null && it.isSuccess()) {
            this.fragment.isFirstLoad = false;
            this.fragment.requestManager.popBackStack();
            this.fragment.requestManager.navigate(R.id.statisticFragment, null, null);
        }
    }
}
