/*
 * When the user dismisses the album picker through a dialog button, reports a cancellation and
 * closes the activity.
 */
package app.util;

import android.content.DialogInterface;

import com.yanzhenjie.album.app.album.AlbumActivity;

public final class AlbumCancelListener implements DialogInterface.OnClickListener {
    public final AlbumActivity activity;

    public AlbumCancelListener(final AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final AlbumActivity activity = this.activity;
        // If AlbumActivity.E is unset, nothing is reported, but the activity finishes in both
        // cases.
        final ResultCallback<String> e = AlbumActivity.E;
        if (e != null) {
            e.onResult("User canceled.");
        }
        activity.finish();

    }
}
