/*
 * Reads two ExoPlayer cache metadata entries: the redirect URI, returned as null when the entry is
 * absent, and the content length, returned as -1 when absent.
 */
package app.util;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataUtils {
    public static Uri getRedirectUri(ContentMetadata metadata) {
        String uriString = metadata.get("exo_redir", (String) null);
        return uriString != null ? Uri.parse(uriString) : null;
    }

    public static long getContentLength(ContentMetadata metadata) {
        return metadata.get("exo_len", -1L);
    }
}
