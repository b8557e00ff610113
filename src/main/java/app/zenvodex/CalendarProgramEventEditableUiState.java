/*
 * Immutable state for editing one calendar program event: a loading flag, the program item being
 * edited, and an error flag, with value equality.
 */
package app.zenvodex;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarProgramEventEditableUiState {

    public final boolean loading;
    public final WorkoutItemInProgram data;
    public final boolean error;

    // Each set bit in mask replaces the matching argument with its default value.
    public CalendarProgramEventEditableUiState(boolean loading, WorkoutItemInProgram data, boolean error, int mask) {
        // Bit 1 resets loading to false, bit 2 resets data to null and bit 4 resets error to
        // false, so mask 7 gives the all-default state whatever the arguments are.
        if ((mask & 1) != 0) loading = false;
        if ((mask & 2) != 0) data = null;
        if ((mask & 4) != 0) error = false;
        this.loading = loading;
        this.data = data;
        this.error = error;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CalendarProgramEventEditableUiState)) {
            return false;
        }
        CalendarProgramEventEditableUiState other = (CalendarProgramEventEditableUiState) that;
        if (this.loading != other.loading) {
            return false;
        }
        // data compares null-safely, so two states without an item match when their flags match.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return this.error == other.error;
    }

    @Override
    public final int hashCode() {
        // The hash is (hash(loading)*31 + hash(data or 0))*31 + hash(error). For loading true, no
        // data and error false that is (1231*31)*31 + 1237 = 1184228.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        WorkoutItemInProgram workoutItemInProgram = this.data;
        int dataHash = (loadingHash + (workoutItemInProgram == null ? 0 : workoutItemInProgram.hashCode())) * 31;
        return Boolean.hashCode(this.error) + dataHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetCalendarProgramEventEditableState(loading=");
        sb.append(this.loading).append(", data=").append(this.data).append(", error=");
        sb.append(this.error).append(")");
        return sb.toString();
    }
}
