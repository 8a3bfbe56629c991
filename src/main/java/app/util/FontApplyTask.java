/*
 * Runnable that hands a loaded Typeface to the font callback of a pending request and skips
 * requests without one; target must be a TypefaceLoader.PendingRequest or run throws
 * ClassCastException.
 */
package app.util;

import android.graphics.Typeface;

public final class FontApplyTask implements Runnable {
    public final FontResultCallback target;
    public final Typeface typeface;

    public FontApplyTask(FontResultCallback target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override public final void run() {
        ResourceFonts.FontCallback fontCallback = ((TypefaceLoader.PendingRequest) target).fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
    }
}
