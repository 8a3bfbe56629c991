package app.util;

import androidx.lifecycle.Observer;

/**
 * Answer of a join or leave sent from the groups list. The row already shows the new state, so a
 * success changes nothing; a refusal is shown by the view model (checkError).
 */
public final class GroupsResponseObserver implements Observer {

    public GroupsResponseObserver() {
    }

    @Override
    public void onChanged(Object response) {
    }
}
