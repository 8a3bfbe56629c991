package app.util;

import android.content.Context;

/**
 * A picker request made from a screen.
 */
public final class AlbumRequest {
    public final Context context;

    public AlbumRequest(Context context) {
        this.context = context;
    }
}
