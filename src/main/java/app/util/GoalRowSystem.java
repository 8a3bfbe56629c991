/*
 * Goal row for a linear solver in which each variable carries nine strength levels instead of a
 * single coefficient, and comparisons start from level 8. Variables are kept in rows, sorted by
 * id. addRow and removeRow maintain that list and each variable's inGoal flag, updateFromRow folds
 * a solved row's pivot into the goal, and getPivotCandidate picks the next variable to pivot on.
 * The RowCursor candidate is one shared field that these methods and toString all overwrite, so
 * none of them is reentrant.
 */
package app.util;

import java.util.Arrays;

public final class GoalRowSystem extends SolverRow {
    /**
     * Filled up to rowCount and kept ascending by id; slots beyond rowCount may still hold old
     * references.
     */
    public RowVariable[] rows = new RowVariable[128];
    public RowVariable[] sortBuffer = new RowVariable[128];
    public int rowCount = 0;
    public RowCursor candidate = new RowCursor();

    public GoalRowSystem(SolverCache planner) {
        super(planner);
    }

    @Override
    public final RowVariable getPivotCandidate(boolean[] unrestricted) {
        int best = -1;
        for (int i = 0; i < this.rowCount; i++) {
            RowVariable candidate = this.rows[i];
            if (unrestricted[candidate.id]) continue;
            this.candidate.row = candidate;
            // The first eligible variable is accepted only if its highest nonzero level is
            // negative. For example, level 8 = 0 with level 7 = -2 qualifies, level 8 = 3 does
            // not, and a variable whose levels are all zero is skipped.
            if (best == -1) {
                // The first nonzero strength decides whether the variable is negative
                int k = 8;
                boolean found = false;
                while (true) {
                    if (k < 0) break;
                    if (this.candidate.row.strengths[k] > 0.0f) break;
                    if (this.candidate.row.strengths[k] < 0.0f) {
                        found = true;
                        break;
                    }
                    --k;
                }
                if (!found) continue;
                best = i;
                continue;
            }
            // A later variable replaces the best when its strength is smaller at the highest level
            // where the two differ; equal levels move the comparison down, and identical arrays
            // keep the earlier variable.
            RowVariable current = this.rows[best];
            int k = 8;
            while (true) {
                boolean less = false;
                if (k < 0) break;
                float cur = current.strengths[k];
                float other = this.candidate.row.strengths[k];
                if (other == cur) {
                    --k;
                    continue;
                }
                if (other < cur) {
                    less = true;
                }
                if (!less) break;
                best = i;
                break;
            }
        }
        if (best == -1) {
            return null;
        }
        return this.rows[best];
    }

    @Override
    public final void updateFromRow(final LinearSolver system, final SolverRow definition, final boolean removeFromDefinition) {
        RowVariable pivotEntry;
        float amount;
        // A definition without a pivot variable leaves the goal unchanged.
        if ((pivotEntry = definition.variable) == null) return;
        SolverRow.RowVariables variables = definition.variables;
        for (int j = variables.count(), i = 0; i < j; i++) {
            RowVariable variable = variables.getVariable(i);
            amount = variables.getValue(i);
            this.candidate.row = variable;
            boolean allZero = true;
            boolean addToGoal = true;
            int length;
            // A variable already in the goal gets pivot strengths × coefficient added level by
            // level, and results under 1e-4 in magnitude are snapped to 0. If all nine levels end
            // at 0, the variable leaves the goal: 0.5 at level 2 plus a pivot's 1.0 × -0.5 gives
            // 0, so it is removed.
            if (variable.inGoal) {
                length = 0;
                while (true) {
                    if (length < 9) {
                        float[] arrayOfFloat = this.candidate.row.strengths;
                        arrayOfFloat[length] = arrayOfFloat[length] + pivotEntry.strengths[length] * amount;
                        if (Math.abs(this.candidate.row.strengths[length]) < 1.0E-4F) {
                            this.candidate.row.strengths[length] = 0.0F;
                        } else {
                            allZero = false;
                        }
                        length++;
                        continue;
                    }
                    if (allZero) {
                        GoalRowSystem.this.removeRow(this.candidate.row);
                    }
                    addToGoal = false;
                    break;
                }
            } else {
                // A new variable's strengths are overwritten with pivot strengths × coefficient,
                // tiny products snapped to 0, before addRow puts it in the goal.
                for (int k = 0; k < 9; k++) {
                    float value = pivotEntry.strengths[k];
                    if (value != 0.0F) {
                        value *= amount;
                        if (Math.abs(value) < 1.0E-4F) {
                            value = 0.0F;
                        }
                        this.candidate.row.strengths[k] = value;
                        continue;
                    }
                    this.candidate.row.strengths[k] = 0.0F;
                }
            }
            if (addToGoal) addRow(variable);
            this.constantValue += definition.constantValue * amount;
        }
        // Finally the pivot variable leaves the goal; if it was not in it, removeRow does nothing.
        removeRow(pivotEntry);
    }

    /**
     * Adds the variable to the goal.
     *
     * @param row The variable to be added
     */
    public final void addRow(RowVariable row) {
        // Capacity doubles when full, so the 129th variable grows the array from 128 to 256 slots.
        if (this.rowCount + 1 > rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
            sortBuffer = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[this.rowCount] = row;
        this.rowCount++;
        // Sorting runs only when the new id is below the previous last one, since appending in
        // increasing id order already keeps the array sorted. addRow does not check for an
        // existing entry, so callers guard with inGoal.
        if (rowCount > 1 && rows[rowCount - 2].id > row.id) {
            for (int i = 0; i < rowCount; i++) {
                sortBuffer[i] = rows[i];
            }
            Arrays.sort(sortBuffer, 0, this.rowCount, new RowIdComparator());
            for (int i = 0; i < this.rowCount; i++) {
                rows[i] = sortBuffer[i];
            }
        }
        row.inGoal = true;
        row.addToRow(this);
    }

    /**
     * Removes the variable from the goal.
     *
     * @param row The variable to remove
     */
    public final void removeRow(RowVariable row) {
        // An identity search followed by a left shift keeps the id order, and a variable that is
        // not present is ignored.
        for (int i = 0; i < this.rowCount; i++) {
            if (rows[i] == row) {
                for (int j = i; j < this.rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                this.rowCount--;
                row.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String result = "" + " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < rowCount; i++) {
            RowVariable variable = rows[i];
            candidate.row = variable;
            result += candidate + " ";
        }
        return result;
    }

    public final class RowCursor {
        public RowVariable row;

        @Override
        public final String toString() {
            String result = "[ ";
            if (row != null) {
                for (int i = 0; i < 9; i++) {
                    result += row.strengths[i] + " ";
                }
            }
            result += "] ";
            result += row;
            return result;
        }
    }

    /**
     * Returns true when the goal holds no variables.
     */
    @Override
    public final boolean isEmpty() {
        return rowCount == 0;
    }
}
