/*
 * Derives position checks and moves for an ExoPlayer DownloadCursor from getPosition, getCount and
 * moveToPosition alone. Position -1 counts as before the first row and getCount() as after the
 * last.
 */
package app.util;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class CursorUtils {

    public static boolean isAfterLast(DownloadCursor downloadCursor) {
        // An empty cursor counts as both after the last row and before the first.
        if (downloadCursor.getCount() == 0) {
            return true;
        } else {
            return downloadCursor.getPosition() == downloadCursor.getCount();
        }
    }

    public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
        if (downloadCursor.getCount() == 0) {
            return true;
        } else {
            return downloadCursor.getPosition() == -1;
        }
    }

    public static boolean isLast(DownloadCursor downloadCursor) {
        // Example with 3 rows: position 2 gives true. An empty cursor at -1 would match count - 1
        // == -1, which is why the count check is needed.
        return (downloadCursor.getPosition() == (downloadCursor.getCount() - 1)) && !(downloadCursor.getCount() == 0);
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        // The count check keeps an empty cursor from counting as being on its first row.
        return (downloadCursor.getPosition() == 0) && !(downloadCursor.getCount() == 0);
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor downloadCursor) {
        // Moves past either end are left to moveToPosition, and its return value is passed back
        // unchanged.
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }

}
