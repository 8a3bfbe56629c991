/*
 * Keeps a NavigationBarView's checked item in step with a navigation controller. On each
 * destination change it checks every menu item whose ID matches the destination, as
 * FormHelper.hasDestinationId decides. The view is held through a WeakReference, so this listener
 * does not keep it alive. Once the view is gone, the next change removes this listener from the
 * controller's listener collection.
 */
package app.util;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavBarDestinationListener implements NavigationController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> viewRef;
    public final NavigationController controller;

    /**
     * The stored NavigationHostController is the controller this listener later removes itself
     * from.
     */
    public NavBarDestinationListener(WeakReference<NavigationBarView> weakReference, NavigationHostController controller) {
        this.viewRef = weakReference;
        this.controller = controller;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, NavigationDestination destination) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView view = (NavigationBarView)this.viewRef.get();
        if (view == null) {
            // The view is gone, so stop listening for destination changes
            NavigationController ownController = this.controller;
            ownController.getClass();
            // Removal happens at the first destination change after the view has been collected,
            // not at the moment of collection.
            ownController.onDestinationChangedListeners.remove(this);
        } else {
            Menu menu = view.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
            int size = menu.size();

            for (int i = 0; i < size; ++i) {
                MenuItem item = menu.getItem(i);
                Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
                // Items that don't match are not unchecked here, so when no item matches, the
                // earlier check remains.
                if (FormHelper.hasDestinationId(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        }

    }
}
