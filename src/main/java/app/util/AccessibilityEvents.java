/*
 * Static helpers that read and write an AccessibilityEvent's content-change-types int by calling
 * the event's own getter and setter directly.
 */
package app.util;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEvents {
    public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getContentChangeTypes();
    }

    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setContentChangeTypes(i);
    }
}
