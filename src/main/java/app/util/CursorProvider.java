/*
 * Single-method contract: given a Uri, return a Cursor for it.
 */
package app.util;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);
}
