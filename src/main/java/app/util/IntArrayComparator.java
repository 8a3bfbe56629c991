package app.util;

import java.util.Comparator;

/**
 * Orders only by the first element, so arrays with equal heads compare equal. An empty array
 * throws.
 */
public final class IntArrayComparator implements Comparator<int[]> {

    @Override
    public int compare(int[] int1, int[] int2) {
        // Compare the first elements of the int arrays
        return Integer.compare(int1[0], int2[0]);
    }
}
