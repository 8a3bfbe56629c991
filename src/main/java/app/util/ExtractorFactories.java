/*
 * Static helpers that supply ExoPlayer extractors.
 */
package app.util;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorFactories {


    /**
     * The uri and headers are ignored; the extractors come straight from the factory.
     */
    public static Extractor[] getExtractors(final ExtractorsFactory factory,final Uri uri,final Map responseHeaders) {
        return factory.createExtractors();
    }

    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }
}
