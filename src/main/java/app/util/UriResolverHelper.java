/*
 * Static hook for a ResolvingDataSource resolver that ignores the resolver and passes the incoming
 * URI straight back.
 */
package app.util;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class UriResolverHelper {
    public static Uri resolveUri(ResolvingDataSource.Resolver callback, Uri myUri) {
        // The URI is returned unchanged
        return myUri;
    }
}
