/*
 * Callable wrapper that runs FontLoader.loadFont with the url, context, request and timeout given
 * at construction.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final String url;
    public final Context context;
    public final FontRequest fontRequest;
    public final int timeoutMs;

    public ResourceLoadTask(String url, Context context, FontRequest fontRequest, int timeoutMs) {
        this.url = url;
        this.context = context;
        this.fontRequest = fontRequest;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object call() throws Exception {
        FontLoader.FontResult fontResult = null;
        try {
            return FontLoader.loadFont(url, context, fontRequest, timeoutMs);
        } catch (Throwable e) {
            // Any Throwable, including Errors, becomes a FontResult with code -3, so call never
            // throws from the load.
            fontResult = new FontLoader.FontResult(-3);
        }
        return fontResult;
    }
}
