package app.util;

/**
 * Creates int arrays of any requested length and measures each by its element count; the fixed
 * maximum is 4 and the tag is IntegerArrayPool.
 */
public final class IntArrayPool implements j9<int[]> {

    @Override
    public final int getMaxSize() {
        return 4;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public final int sizeOf(int[] array) {
        return array.length;
    }
}
