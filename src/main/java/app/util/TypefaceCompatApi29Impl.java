/*
 * Builds Typefaces with the platform Font and FontFamily builders, from font resource requests,
 * content URIs or a single resource. The two family paths add every font that loads, skip files
 * that throw IOException and return null when none load. They then pick the family's style with
 * findBestFont, which scores each font against the requested bold and italic bits using
 * styleDistance. Stream input and FontEntry matching throw instead.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCompatApi29Impl extends TypefaceLoader {

    public static Font findBestFont(FontFamily family, int style) {
        // Only the BOLD and ITALIC bits are read: BOLD|ITALIC asks for weight 700 italic, and 0
        // asks for weight 400 upright.
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontStyle request = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);

        // getFont(0) needs a non-empty family, and both callers build the family from at least one
        // loaded font.
        Font best = family.getFont(0);
        int bestScore = styleDistance(request, best.getStyle());

        for (int i = 1; i < family.getSize(); ++i) {
            Font font = family.getFont(i);
            int score = styleDistance(request, font.getStyle());
            // Strict less-than keeps the earliest font on a tie.
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Lower score is a better font
     */
    public static int styleDistance(final FontStyle s1, final FontStyle s2) {
        // Weight adds one point per full 100 units of difference, and a slant mismatch adds 2. For
        // a 700 italic request, a 400 upright font scores 3 + 2 = 5 and a 700 upright font scores
        // 2, so the second wins; a 50-unit gap scores 0.
        return Math.abs(s1.getWeight() - s2.getWeight()) / 100
                + (s1.getSlant() == s2.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface createTypeface(Context context, FontRequest2.FontFamilyRequest request, Resources res, int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            for (final FontRequest2.FontFileRequest fileRequest : request.fileRequests) {
                // An IOException drops only that file. Other exceptions escape to the outer catch
                // and make the whole call return null.
                try {
                    Font font = new Font.Builder(res, fileRequest.resourceId)
                            .setWeight(fileRequest.weight)
                            .setSlant(fileRequest.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fileRequest.ttcIndex)
                            .setFontVariationSettings(fileRequest.variationSettings)
                            .build();
                    // The first loaded font seeds the builder, because FontFamily.Builder takes
                    // one font in its constructor.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (familyBuilder == null) {
                return null;
            }

            FontFamily family = familyBuilder.build();
            Font bestFont = findBestFont(family, style);
            // The typeface gets the best font's own weight and slant rather than the raw requested
            // style, so its style always names a font that is in the family.
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestFont.getStyle())
                    .build();

        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromUris(Context context, FontEntry[] familyEntry, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (final FontEntry entry : familyEntry) {
                // Each URI is opened read-only, and its descriptor is closed when the block ends;
                // a null descriptor skips the entry. Unlike the resource path, no variation
                // settings are applied here.
                try (ParcelFileDescriptor fd = resolver.openFileDescriptor(entry.uri, "r", null)) {
                    if (fd == null) continue;
                    Font font = new Font.Builder(fd)
                            .setWeight(entry.weight)
                            .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.ttcIndex)
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            Font bestFont = findBestFont(family, style);
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestFont.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontEntry findBestFont(int style, FontEntry[] fontEntries) {
        // Always throws. In this implementation, style matching goes through findBestFont(FontFamily, int).
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResources(Context context, Resources res, int resId, String path, int style) {
        try {
            // Only resId is used, since path and style are not read, and the typeface takes the
            // font's own style.
            Font font = new Font.Builder(res, resId).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromStream(Context context, InputStream stream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
