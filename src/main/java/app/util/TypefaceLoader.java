/*
 * Builds Typefaces from font family requests, resources or content Uris. findBestMatch picks the
 * entry closest to the requested style. Fonts from a resource or a stream are copied to a
 * temporary file, loaded with Typeface.createFromFile, and the file is deleted on each exit path.
 * createTypeface also caches the result in TypefaceBuilder's shared cache. When it can read the
 * typeface's native handle by reflection, it records the source request under that handle.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceLoader {
    /**
     * Maps a typeface's native handle to the family request that produced it; the concurrent map
     * allows access from several threads.
     */
    @SuppressLint({"BanConcurrentHashMap"})
    public ConcurrentHashMap<Long, FontRequest2.FontFamilyRequest> cache = new ConcurrentHashMap<>();

    public static <T> T findBestMatch(T[] fonts, int style, FontStyleAccessor<T> accessor) {
        // Bit 0 of style means bold and bit 1 means italic, as in Typeface.BOLD and ITALIC. A bold
        // request seeks weight 700, otherwise 400.
        int desiredWeight = (style & 1) == 0 ? 400 : 700;
        boolean desiredItalic = (style & 2) != 0;
        T bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            // The weight gap counts double and an italic mismatch adds 1, so weight dominates. For
            // bold upright (style 1), a 700 italic scores 1 and a 600 upright scores 200, so the
            // italic wins. Only a strictly lower score replaces the current match, so ties keep
            // the earlier font; an empty array returns null.
            int score = (Math.abs(accessor.getWeight(font) - desiredWeight) * 2) + (accessor.isItalic(font) == desiredItalic ? 0 : 1);
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    public Typeface createTypeface(Context context, FontRequest2.FontFamilyRequest request, Resources resources, int style) {
        FontRequest2.FontFileRequest bestFont = findBestMatch(request.entries, style, new FontFileStyleAccessor());
        if (bestFont == null) {
            return null;
        }
        int fontId = bestFont.resourceId;
        String fontPath = bestFont.fileName;
        Typeface typeface = TypefaceBuilder.impl.createFromResources(context, resources, fontId, fontPath, style);
        if (typeface != null) {
            // The typeface is stored under the key TypefaceBuilder builds from the resources, id,
            // path and style, so later lookups with the same values find it.
            String cacheKey = TypefaceBuilder.buildCacheKey(resources, fontId, fontPath, 0, style);
            TypefaceBuilder.typefaceCache.put(cacheKey, typeface);
        }
        long j = 0;
        if (typeface != null) {
            try {
                // This reads the platform's private native_instance field. If the field is missing
                // or not accessible, j stays 0 and the request is not recorded.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                j = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException unused) {
            }
        }
        if (j != 0) {
            this.cache.put(Long.valueOf(j), request);
        }
        return typeface;
    }

    public Typeface createFromUris(Context context, FontEntry[] fonts, int style) {
        // An empty array returns null without opening anything. An IOException while opening or
        // reading also returns null, and the stream is closed in finally either way.
        if (fonts.length < 1) {
            return null;
        }
        FontEntry bestFont = findBestFont(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(bestFont.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            FontFileHelper.closeQuietly(inputStream);
        }
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        File tempFile = FontFileHelper.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy or a RuntimeException from createFromFile returns null. Other
            // throwables are rethrown after the temporary file is deleted.
            if (!FontFileHelper.copyToFile(tempFile, stream)) {
                tempFile.delete();
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tempFile.getPath());
            tempFile.delete();
            return typeface;
        } catch (RuntimeException unused) {
            tempFile.delete();
            return null;
        } catch (Throwable th) {
            tempFile.delete();
            throw th;
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File tempFile = FontFileHelper.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FontFileHelper.copyToFile(tempFile, resources, id)) {
                tempFile.delete();
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tempFile.getPath());
            tempFile.delete();
            return typeface;
        } catch (RuntimeException unused) {
            tempFile.delete();
            return null;
        } catch (Throwable th) {
            tempFile.delete();
            throw th;
        }
    }

    public FontEntry findBestFont(int style, FontEntry[] fonts) {
        return findBestMatch(fonts, style, new FontInfoStyleAccessor());
    }

    /**
     * Lets findBestMatch score any font record type by reading its weight and italic flag.
     */
    public interface FontStyleAccessor<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }
}
