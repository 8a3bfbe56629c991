/*
 * Compares two objects in the way kind selects: 0 orders byte arrays, 1 hands slow motion segments
 * to SlowMotionData.Segment.a, and any other value hands Integers to DefaultTrackSelector.a.
 */
package app.util;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

/** Comparator for byte arrays, slow motion segments or integers, chosen by kind. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first whatever their contents; only arrays of equal length
                // are compared byte by byte.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b2 = bArr[i];
                    byte b3 = bArr2[i];
                    if (b2 != b3) {
                        // Bytes are signed, so {1, -1} sorts before {1, 2}.
                        return b2 - b3;
                    }
                }
                return 0;
            case 1:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            default:
                return DefaultTrackSelector.a((Integer) obj, (Integer) obj2);
        }
    }
}
