/*
 * Holds one view, named values captured for it and a list of transitions. Two instances are equal
 * when they refer to the same view object and hold equal value maps, and hashCode combines those
 * same two parts, so the transitions list never affects equality.
 */
package app.util;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {

    @Deprecated
    public TransitionValues() {}

    /**
     * The view whose values are stored here.
     */
    public View view;

    /**
     * The values stored for the view, keyed by name.
     */
    public final HashMap<String, Object> values = new HashMap<>();

    public final ArrayList<Transition> transitions = new ArrayList<>();

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TransitionValues)
                && (this.view == ((TransitionValues) o).view)
                && (this.values.equals( ((TransitionValues) o).values));
    }

    @Override
    public final int hashCode() {
        // view must be set before hashing or printing, since this calls view.hashCode().
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    public TransitionValues(View view2) {
        this.view = view2;
    }

}
