package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Small text and view helpers of the forms and lists.
 */
public final class TextInputUtils {

    /** The text typed into the layout's field. */
    public static String getText(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    /** Inflates a layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    private TextInputUtils() {
    }
}
