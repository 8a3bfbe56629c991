/*
 * Resolves a typeface for a font request. A typeface cached under the key is returned at once;
 * otherwise the font files are fetched through FontProvider, the provider status and per-file
 * statuses become one result code, and a typeface is built and cached only when that code is 0.
 * FontResult holds either a typeface with code 0 or a code with no typeface. The static executor
 * is a pool of at most one thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    public static final Object lock = new Object();
    public static final androidx.collection.b<String, ArrayList<Callback2<FontResult>>> pendingCallbacks = new androidx.collection.b<>();
    public static final LruMap<String, Typeface> typefaceCache = new LruMap<>(16);
    public static final ThreadPoolExecutor executor;

    static {
        // With core size 0, max 1 and an unbounded queue, tasks wait behind a single worker and
        // run one at a time; the worker ends after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>(), new FontThreadFactory());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
    }

    public static FontResult loadFont(final String cacheKey, final Context context,
                                      final FontRequest request, final int style) {

        // Check in-memory cache
        final Typeface cached = typefaceCache.get(cacheKey);
        if (cached != null) {
            return new FontResult(cached);
        }

        // Fetch font files synchronously
        final FontResult2 result;
        try {
            result = FontProvider.fetchFonts(context, request);
        } catch (final PackageManager.NameNotFoundException e) {
            // A missing provider package is returned as code -1 instead of being thrown.
            return new FontResult(-1);
        }

        // Determine result code
        final int resultCode;
        // Provider status 1 becomes -2 and any status other than 0 or 1 becomes -3; only status 0
        // goes on to the file-by-file check.
        switch (result.statusCode) {
            case 0:
                final FontFileEntry[] fonts = result.fonts;
                // A null or empty file list gives code 1.
                if (fonts == null || fonts.length == 0) {
                    resultCode = 1;
                } else {
                    int code = 0;
                    // The first file with a nonzero code decides the result: negative codes become
                    // -3 and positive ones pass through. For example, codes {0, 2, -4} give 2 and
                    // {0, -4} give -3.
                    for (final FontFileEntry font : fonts) {
                        if (font.resultCode != 0) {
                            code = font.resultCode < 0 ? -3 : font.resultCode;
                            break;
                        }
                    }
                    resultCode = code;
                }
                break;
            case 1:
                resultCode = -2;
                break;
            default:
                resultCode = -3;
                break;
        }

        // Build typeface from fonts
        if (resultCode != 0) {
            return new FontResult(resultCode);
        }

        final FontFileEntry[] fonts = result.fonts;
        final Typeface typeface = TypefaceBuilder.impl.createFromFontInfo(
            context,
            fonts,
            style
        );

        // Only a built typeface is cached, so a failed load is tried again on the next call; a
        // null build result gives -3.
        if (typeface != null) {
            typefaceCache.put(cacheKey, typeface);
            return new FontResult(typeface);
        }

        return new FontResult(-3);
    }
}
