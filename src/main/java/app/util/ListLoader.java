/*
 * Context-bound wrapper over lists of MediaItem2 with String keys; limit starts at
 * Integer.MAX_VALUE.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;

public final class ListLoader extends BaseWrapper<ListLoader, ArrayList<MediaItem2>, String, ArrayList<MediaItem2>> {

    public int limit = Integer.MAX_VALUE;

    public ListLoader(Context context) {
        super(context);
    }
}
