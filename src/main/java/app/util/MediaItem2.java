/*
 * Carries one picked file's path, thumbnail, kind, length and add time, plus the picker's checked
 * and disabled flags. All of these pass through a Parcel field by field.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video of the device, as the image picker lists and returns it. Two items are the
 * same file when their paths are equal; the natural order is newest first.
 */
public class MediaItem2 implements Parcelable, Comparable<MediaItem2> {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public String path;
    public String thumbPath;
    public int type = TYPE_IMAGE;
    public long duration;
    public long addDate;
    public boolean checked;
    public boolean disabled;

    public MediaItem2() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected MediaItem2(Parcel in) {
        path = in.readString();
        thumbPath = in.readString();
        type = in.readInt();
        duration = in.readLong();
        addDate = in.readLong();
        checked = in.readByte() != 0;
        disabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbPath);
        dest.writeInt(type);
        dest.writeLong(duration);
        dest.writeLong(addDate);
        // Booleans travel as one byte, 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (disabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new MediaItem2(in);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };

    @Override
    public int compareTo(MediaItem2 other) {
        // The arguments are reversed to put the newest first: with this addDate 200 and the other
        // 100, the result is negative, so this item sorts first.
        return Long.compare(other.addDate, addDate);
    }

    @Override
    public boolean equals(Object o) {
        // An item with a null path equals nothing, not even itself.
        return o instanceof MediaItem2 && path != null && path.equals(((MediaItem2) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes the path only, to match equals.
        return path == null ? 0 : path.hashCode();
    }
}
