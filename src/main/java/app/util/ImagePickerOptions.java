package app.util;

import android.content.Context;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What the image picker is asked for: columns, how many items, camera, the items checked before.
 */
public class ImagePickerOptions {
    public final Context context;
    /** The picker's look; null keeps its default. */
    public Parcelable widget;
    public boolean allowCamera;
    public int columnCount;
    public int limitCount;
    public ArrayList checkedList;
    public boolean filterVisibility = true;

    public ImagePickerOptions(Context context) {
        this.context = context;
    }
}
