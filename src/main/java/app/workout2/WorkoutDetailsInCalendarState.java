/*
 * Holds the screen state for workout details opened from the calendar: a loading flag, the loaded
 * WorkoutUiData and an error flag, with value equality, hashing and a readable string.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;

import app.bodyfat.ScreenComposables;
import text.TextOps;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailsInCalendarState {

    public final boolean loading;
    public final WorkoutUiData data;
    public final boolean errorLoading;

    /**
     * Each set bit of mask replaces the matching argument with its default: bit 1 sets loading
     * false, bit 2 sets data to null and bit 4 sets errorLoading false. Example: (true, data,
     * true, 6) yields loading true, no data and no error.
     */
    public WorkoutDetailsInCalendarState(boolean loading, WorkoutUiData workoutUiData, boolean errorLoading, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        workoutUiData = (mask & 2) != 0 ? null : workoutUiData;
        errorLoading = (mask & 4) != 0 ? false : errorLoading;
        this.loading = loading;
        this.data = workoutUiData;
        this.errorLoading = errorLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutDetailsInCalendarState)) {
            return false;
        }
        WorkoutDetailsInCalendarState calendarWorkoutUiState = (WorkoutDetailsInCalendarState) obj;
        return this.loading == calendarWorkoutUiState.loading && Intrinsics.areEqual(this.data, calendarWorkoutUiState.data) && this.errorLoading == calendarWorkoutUiState.errorLoading;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        WorkoutUiData workoutUiData = this.data;
        // Combines as (hash(loading) * 31 + dataHash) * 31 + hash(errorLoading), using 0 for
        // absent data and the same fields that equals compares.
        return Boolean.hashCode(this.errorLoading) + ((hashCode + (workoutUiData == null ? 0 : workoutUiData.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WorkoutDetailsInCalendarState(loading=");
        builder.append(this.loading);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", errorLoading=");
        return TextOps.appendAndFinish(builder, this.errorLoading, ")");
    }
}
