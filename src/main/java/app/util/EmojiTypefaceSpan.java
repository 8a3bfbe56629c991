/*
 * Span that draws one emoji glyph by switching the paint to the typeface held in the glyph's
 * repository.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTypefaceSpan extends EmojiGlyphSpan {

    public EmojiTypefaceSpan(EmojiGlyph metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiCompat.get();
        EmojiGlyph glyph = this.glyph;
        Typeface typefaceForEmoji = glyph.repository.typeface;
        // Each glyph takes two chars in repository.chars, so index 5 draws chars 10 and 11.
        int charIndex = glyph.index * 2;
        Typeface typefaceOriginal = paint.getTypeface();
        paint.setTypeface(typefaceForEmoji);
        canvas.drawText(glyph.repository.chars, charIndex, 2, x, y, paint);
        // Restoring the original typeface keeps text drawn after this span unaffected by the
        // shared Paint.
        paint.setTypeface(typefaceOriginal);
    }
}
