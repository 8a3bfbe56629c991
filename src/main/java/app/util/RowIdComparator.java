package app.util;

import java.util.Comparator;

/**
 * Comparator for sorting variables based on the id.
 */
public final class RowIdComparator implements Comparator {

    @Override
    public final int compare(Object arg1, Object arg2) {
        RowVariable r1 = (RowVariable) arg1;
        RowVariable r2 = (RowVariable) arg2;
        // Ascending by id; the subtraction is correct only while the difference fits in an int.
        return r1.id - r2.id;
    }
}
