/*
 * Immutable value made of a show-dialog flag plus execute time, rest time and repetitions, with
 * value-based equals, hashCode and toString over all four fields. The only constructor takes just
 * the flag and fixes the three numbers at 0, so two instances built through it are equal exactly
 * when their flags match.
 */
package app.mytraining.ui;

import app.ui.compose3.Padder;
import app.ui2.HashCombiner;

public final class EditIntervalsConfig {

    public final boolean showDialog;

    public final int executeTime;

    public final int restTime;

    public final int repetitions;

    /**
     * Only showDialog comes from the caller; executeTime, restTime and repetitions are always 0
     * for instances made here.
     */
    public EditIntervalsConfig(boolean showDialog) {
        this.showDialog = showDialog;
        this.executeTime = 0;
        this.restTime = 0;
        this.repetitions = 0;
    }

    @Override
    public boolean equals(Object object) {
        // Identity gives true at once; null or any other type fails the instanceof test and gives
        // false; otherwise all four fields must match.
        if (this != object) {
            if (object instanceof EditIntervalsConfig) {
                EditIntervalsConfig editIntervalsConfig = (EditIntervalsConfig) object;
                if (this.showDialog != editIntervalsConfig.showDialog || this.executeTime != editIntervalsConfig.executeTime || this.restTime != editIntervalsConfig.restTime || this.repetitions != editIntervalsConfig.repetitions) {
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
        // Folds the fields in the order showDialog, executeTime, restTime, repetitions through
        // HashCombiner.combine with 31, using exactly the fields equals compares.
        return Integer.hashCode(this.repetitions) + HashCombiner.combine(this.restTime, HashCombiner.combine(this.executeTime, Boolean.hashCode(this.showDialog) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return Padder.appendAndToString(new StringBuilder("EditIntervalsConfig(showDialog=").append(this.showDialog).append(", executeTime=").append(this.executeTime)
                .append(", restTime=").append(this.restTime).append(", repetitions="), this.repetitions, ")");
    }
}
