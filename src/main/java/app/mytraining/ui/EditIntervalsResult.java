/*
 * Immutable triple of execute time, rest time and repetitions with value equality; unlike
 * EditIntervalsConfig it has no dialog flag, and its constructor takes every number from the
 * caller.
 */
package app.mytraining.ui;

import app.ui.compose3.Padder;
import app.ui2.HashCombiner;

public final class EditIntervalsResult {

    public final int executeTime;

    public final int repetitions;

    public final int restTime;

    /**
     * Parameters come in the order executeTime, restTime, repetitions, which differs from the
     * field declaration order; callers must follow the constructor's order.
     */
    public EditIntervalsResult(int executeTime, int restTime, int repetitions) {
        this.executeTime = executeTime;
        this.restTime = restTime;
        this.repetitions = repetitions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditIntervalsResult) {
                EditIntervalsResult editIntervalsResult = (EditIntervalsResult) obj;
                // Equal only when all three numbers match; null or another type is rejected
                // earlier by the instanceof check.
                if (this.executeTime != editIntervalsResult.executeTime || this.restTime != editIntervalsResult.restTime || this.repetitions != editIntervalsResult.repetitions) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // executeTime times 31 seeds the hash, restTime is mixed in by HashCombiner.combine, and
        // repetitions is added last.
        return Integer.hashCode(this.repetitions) + HashCombiner.combine(this.restTime, Integer.hashCode(this.executeTime) * 31, 31);
    }

    @Override
    public String toString() {
        return Padder.appendAndToString(new StringBuilder("EditIntervalsResult(executeTime=").append(this.executeTime).append(", restTime=").append(this.restTime)
                .append(", repetitions="), this.repetitions, ")");
    }
}
