/*
 * Holds what an image decode needs: Glide header parsers, a decoder, a byte-array pool and a
 * content resolver, all set once in the constructor. Loading the class also constructs an
 * AlbumWidgetFactory in its static initializer.
 */
package app.util;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageDecodeContext {
    public final Header decoder;
    public final ByteArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        new AlbumWidgetFactory();
    }

    public ImageDecodeContext(List<ImageHeaderParser> parsers, Header decoder, ByteArrayPool arrayPool, ContentResolver contentResolver) {
        this.decoder = decoder;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
