/*
 * Immutable UI state holding basic workout data, a loading flag and the workout item list. The
 * constructor fills defaults from a mask, and equals, hashCode and toString cover the same three
 * fields.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import kotlin.collections.EmptyList;
import workout.BasicDataWorkout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutState {
    public final BasicDataWorkout basicDataWorkout;
    public final boolean loading;
    public final List<WorkoutItem> workoutItems;

    // Each set bit in mask replaces the matching argument with its default value.
    public WorkoutState(BasicDataWorkout basicDataWorkout, List list, int mask) {
        // Bit 2 builds a fresh BasicDataWorkout with the all-defaults call. Bit 1 is not read, so
        // mask 1 leaves both arguments as given.
        basicDataWorkout = (mask & 2) != 0 ? new BasicDataWorkout(null, null, null, null, false, 63) : basicDataWorkout;
        list = (mask & 4) != 0 ? EmptyList.INSTANCE : list;
        // The checks follow the defaults, so a null argument passes only when its bit is set.
        // Otherwise the call throws.
        Intrinsics.checkNotNullParameter(basicDataWorkout, "basicDataWorkout");
        Intrinsics.checkNotNullParameter(list, "workoutItems");
        // No parameter sets loading, so every WorkoutState built here reports false.
        this.loading = false;
        this.basicDataWorkout = basicDataWorkout;
        this.workoutItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutState)) {
            return false;
        }
        WorkoutState workoutState = (WorkoutState) obj;
        if (this.loading != workoutState.loading || !Intrinsics.areEqual(this.basicDataWorkout, workoutState.basicDataWorkout) || !Intrinsics.areEqual(this.workoutItems, workoutState.workoutItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as ((hash(loading) × 31 + hash(basicDataWorkout)) × 31) +
        // hash(workoutItems). The loading flag, always false, contributes 1237.
        return this.workoutItems.hashCode() + ((this.basicDataWorkout.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", basicDataWorkout=");
        sb.append(this.basicDataWorkout);
        sb.append(", workoutItems=");
        // The printed prefix is just State, not the class name.
        return ArgsBundleUtils.appendListAndClose(sb, this.workoutItems, ")");
    }
}
