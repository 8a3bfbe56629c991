/*
 * Implements three library callbacks on one object: bottom-bar item selection, a transport runtime
 * critical section and a time picker check that returns a boolean. Each callback casts target to
 * the type it needs, so an instance is built for one callback and its target must match that
 * callback's type. The navigation callback needs a NavController, execute() needs a
 * ClientHealthMetricsStore or an Uploader, and a(int) needs a RadialPickerLayout.
 */
package app.util;

import android.view.MenuItem;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationBarView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.d;
import com.wdullaer.materialdatetimepicker.time.f;
import com.wdullaer.materialdatetimepicker.time.g;

/**
 * Library callbacks (bottom navigation item selection, transport runtime critical sections, the
 * time picker's validity check) that the first commit had merged into ActionDispatcher; moved here
 * whole so that ActionDispatcher's own callbacks compile apart from them.
 */
final class ActionDispatcherLibraryCopies implements NavigationBarView.OnItemSelectedListener, SynchronizationGuard.CriticalSection<Object>, d.b {
    /**
     * Read only by execute(): 13 selects the metrics store, and any other value selects the
     * Uploader branch.
     */
    public final int kind;
    public final Object target;

    ActionDispatcherLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) this.target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        NavDestination currentDestination = navController.getCurrentDestination();
        Intrinsics.checkNotNull(currentDestination);
        NavGraph parent = currentDestination.parent;
        Intrinsics.checkNotNull(parent);
        // Activity destinations get the R.anim transitions; every other destination keeps the
        // R.animator ones set just below.
        boolean isActivityDestination = parent.findNode(menuItem.getItemId(), true) instanceof ActivityNavigator.Destination;
        int exitAnim = R.animator.nav_default_exit_anim;
        int enterAnim = R.animator.nav_default_enter_anim;
        int popEnterAnim = R.animator.nav_default_pop_enter_anim;
        int popExitAnim = R.animator.nav_default_pop_exit_anim;
        if (isActivityDestination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        }
        boolean zHasDestinationId = false;
        int popUpTo = -1;
        boolean saveState = false;
        // When none of the masked bits of the item's order are set, the back stack pops up to the
        // graph's start destination and saves state. Otherwise popUpTo stays -1 and nothing is
        // saved.
        if ((menuItem.getOrder() & 196608) == 0) {
            NavDestination startDestination = NavGraph.Companion.findStartDestination(navController.getGraph());
            popUpTo = startDestination.id;
            saveState = true;
        }
        NavOptions navOptions = new NavOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        // The result is true only when navigate succeeds and the new current destination matches
        // the item's id. An IllegalArgumentException from navigate is swallowed and leaves it
        // false.
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            NavDestination destination = navController.getCurrentDestination();
            zHasDestinationId = destination != null && FormHelper.hasDestinationId(destination, menuItem.getItemId());
        } catch (IllegalArgumentException unused) {
        }
        return zHasDestinationId;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The return value of the chosen call becomes the critical section's result.
        switch (this.kind) {
            case 13:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default:
                return Uploader.i((Uploader) this.target);
        }
    }

    @Override // com.wdullaer.materialdatetimepicker.time.d.b
    public final boolean a(int i) {
        boolean outOfRange;
        RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.target;
        g selection = new g(i, radialPickerLayout.l.d, radialPickerLayout.l.f);
        // When m is false and getIsCurrentlyAmOrPm() returns 1, an hour below 12 moves up by 12,
        // so 3 becomes 15. When it returns 0, an hour of 12 or more wraps down, so 15 becomes 3.
        if (!radialPickerLayout.m && radialPickerLayout.getIsCurrentlyAmOrPm() == 1) {
            int hour = selection.c;
            if (hour < 12) {
                selection.c = (hour + 12) % 24;
            }
        }
        if (!radialPickerLayout.m && radialPickerLayout.getIsCurrentlyAmOrPm() == 0) {
            int hour = selection.c;
            if (hour >= 12) {
                selection.c = hour % 12;
            }
        }
        // The flags G and H choose the unit passed to the range check: G selects SECOND, otherwise
        // H selects MINUTE, and if neither is set it uses HOUR.
        f time_EditFragment = (f) radialPickerLayout.g_2;
        if (time_EditFragment.G) {
            outOfRange = time_EditFragment.P.B(selection, 0, g.b.SECOND);
        } else if (time_EditFragment.H) {
            outOfRange = time_EditFragment.P.B(selection, 0, g.b.MINUTE);
        } else {
            outOfRange = time_EditFragment.P.B(selection, 0, g.b.HOUR);
        }
        // A true result from B means the selection is rejected, so it is negated.
        return !outOfRange;
    }
}
