/*
 * Holds a status code together with the array of font entries that came with it.
 */
package app.util;

public final class FontResult {
    public final int statusCode;
    public final FontEntry[] fonts;

    @Deprecated
    public FontResult(int statusCode, FontEntry[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
