/*
 * Callback run for each restored back stack entry. It records in state that a call happened, takes
 * the slice of the back stack from the last processed position up to this entry, and passes the
 * entry with that slice and the saved state to the navigator. Calls must come in stack order,
 * because the shared IntHolder only moves forward.
 */
package app.util;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.List;

public final class BackStackEntryAction extends LambdaBase implements Predicate {
    public final BooleanHolder state;
    public final List<NavBackStackEntry> backStack;
    public final IntHolder indexHolder;
    public final BackStackNavigator navigator;
    public final Bundle savedState;

    public BackStackEntryAction(BooleanHolder state,
                                 ArrayList<NavBackStackEntry> backStack,
                                 IntHolder indexHolder,
                                 BackStackNavigator navigator,
                                 Bundle savedState) {
        super(1);
        this.state = state;
        this.backStack = backStack;
        this.indexHolder = indexHolder;
        this.navigator = navigator;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object entry) {
        NavBackStackEntry navEntry = (NavBackStackEntry) entry;
        ParamChecks.checkNotNull(navEntry, "entry");
        List backStackEntries;
        state.value = true;
        // E.g. with the holder at 2 and the entry at index 4, entries 2, 3 and 4 are passed and
        // the holder moves to 5; an entry not in the stack gets an empty list and leaves the
        // holder unchanged.
        int i = this.backStack.indexOf(navEntry);
        if (i != -1) {
            backStackEntries = this.backStack.subList(this.indexHolder.value, i + 1);
            this.indexHolder.value = i + 1;
        } else {
            backStackEntries = EmptyListObject.INSTANCE;
        }
        navigator.addEntry(navEntry.d, savedState, navEntry, backStackEntries);
        return UnitObject.INSTANCE;
    }
}
