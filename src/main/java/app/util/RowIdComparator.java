package app.util;

import java.util.Comparator;
import androidx.constraintlayout.solver.SolverVariable;

/**
 * Comparator for sorting variables based on the id.
 */
public final class RowIdComparator implements Comparator {

    @Override
    public final int compare(Object arg1, Object arg2) {
        SolverVariable r1 = (SolverVariable) arg1;
        SolverVariable r2 = (SolverVariable) arg2;
        // Ascending by id; the subtraction is correct only while the difference fits in an int.
        return r1.id - r2.id;
    }
}
