/*
 * Reads XML-inflated attributes from a TypedArray only when the parser's current element carries
 * that attribute in the android namespace, and otherwise returns the caller's default, null or an
 * empty colour. hasAttribute is the gate each reader calls first, and obtainStyledAttributes
 * chooses themed or unthemed resolution.
 */
package app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {

    /**
     * Colour-type values are returned at once as a plain colour; any other value is treated as a
     * resource id and inflated with the given theme.
     */
    public static ComplexColor readResource(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int index) {
        if (!hasAttribute(xmlPullParser, str)) {
            return new ComplexColor(null, null, 0);
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(index, typedValue);
        int valueType = typedValue.type;
        // types 28..31 hold a plain colour value
        if (valueType >= 28 && valueType <= 31) {
            return new ComplexColor(null, null, typedValue.data);
        }
        // Inflation errors are swallowed, so a bad resource or a missing one (id 0 from
        // getResourceId) ends in the same empty colour as an absent attribute.
        Resources resources = typedArray.getResources();
        int resourceId = typedArray.getResourceId(index, 0);
        ComplexColor complexColor = null;
        try {
            complexColor = ComplexColor.inflate(resources, resourceId, theme);
        } catch (Exception e) {
        }
        if (complexColor != null) {
            return complexColor;
        }
        return new ComplexColor(null, null, 0);
    }

    public static float readFloat(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int index, float defaultValue) {
        return !hasAttribute(xmlPullParser, str) ? defaultValue : typedArray.getFloat(index, defaultValue);
    }

    public static int readInt(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int index, int defaultValue) {
        return !hasAttribute(xmlPullParser, str) ? defaultValue : typedArray.getInt(index, defaultValue);
    }

    /**
     * Without a theme, attributes are resolved from the resources alone, so theme references in
     * them are not applied.
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public static String readString(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int index) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        return typedArray.getString(index);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }
}
