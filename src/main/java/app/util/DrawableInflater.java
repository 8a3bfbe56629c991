/*
 * Static pass-throughs to platform Drawable and TypedArray calls, so callers can inflate drawables
 * from XML and read changing configurations through one class.
 */
package app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater {
    public static int configChanges(TypedArray ta) {
        return ta.getChangingConfigurations();
    }

    public static void inflateFromXml(Drawable d, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme t)
            throws IOException, XmlPullParserException {
        d.inflate(r, parser, attrs, t);
    }

    public static Drawable inflateDrawable(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme t)
            throws IOException, XmlPullParserException {
        // createFromXmlInner is called on a parser positioned at a tag and builds the drawable
        // that tag names.
        return Drawable.createFromXmlInner(r, parser, attrs, t);
    }
}
