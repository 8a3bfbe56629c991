/*
 * Text transformation that shows a view's text in upper case, using the locale read from the
 * context's resources when the object is built.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    /**
     * Read once in the constructor, so later configuration changes do not reach it unless the
     * field is reassigned.
     */
    public Locale locale;

    public AllCapsTransformation(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null stays null. Other text becomes a plain String, so spans are dropped, and is
        // upper-cased by the stored locale, e.g. "i" becomes "İ" under a Turkish locale.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                               int direction, Rect previouslyFocusedRect) {
    }
}
