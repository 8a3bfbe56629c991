/*
 * Contract for attaching a list view to a view group and for setting a visibility value.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttacher {
    void attachToGroup(ViewGroup v, View listView);
    void setVisibility(int visibility);
}
