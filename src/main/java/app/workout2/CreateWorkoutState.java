/*
 * Immutable snapshot of the create-workout screen: the workout name, its item list, four flags and
 * a selected super-serie. The constructor fills defaults from a bit mask before any null check.
 * equals, hashCode and toString all cover the same seven fields, so two snapshots with equal
 * contents compare equal and hash alike.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWorkoutState {
    public final String name;
    public final List<WorkoutItem> workoutItems;
    public final boolean currentSessionActive;
    public final boolean loading;
    public final boolean goToReorderWorkoutView;
    public final boolean goToReorderSuperSerieView;
    public final WorkoutSuperSerieItem superSerieSelected;

    // Each set bit in mask replaces the matching argument with its default value.
    public CreateWorkoutState(String name, List workoutItems, boolean currentSessionActive, boolean loading, boolean goToReorderWorkoutView, boolean goToReorderSuperSerieView, int mask) {
        // Example: mask 3 replaces both name and list, so new CreateWorkoutState(null, null, true,
        // false, false, false, 3) gives name "" and an empty list while keeping
        // currentSessionActive true.
        name = (mask & 1) != 0 ? "" : name;
        workoutItems = (mask & 2) != 0 ? EmptyList.INSTANCE : workoutItems;
        // The checks run after the defaults, so a null name or list passes only when its bit is
        // set. Otherwise the call throws before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workoutItems, "workoutItems");
        currentSessionActive = (mask & 4) != 0 ? false : currentSessionActive;
        loading = (mask & 8) != 0 ? false : loading;
        goToReorderWorkoutView = (mask & 16) != 0 ? false : goToReorderWorkoutView;
        goToReorderSuperSerieView = (mask & 32) != 0 ? false : goToReorderSuperSerieView;
        this.name = name;
        this.workoutItems = workoutItems;
        this.currentSessionActive = currentSessionActive;
        this.loading = loading;
        this.goToReorderWorkoutView = goToReorderWorkoutView;
        this.goToReorderSuperSerieView = goToReorderSuperSerieView;
        // No parameter feeds this field, so every instance built here starts with no super-serie
        // selected. Bits 64 and above of mask are never read.
        this.superSerieSelected = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateWorkoutState)) {
            return false;
        }
        CreateWorkoutState createWorkoutState = (CreateWorkoutState) obj;
        // Lists are compared with their own equals, so two states holding different list objects
        // with equal items still compare equal.
        if (!Intrinsics.areEqual(this.name, createWorkoutState.name) || !Intrinsics.areEqual(this.workoutItems, createWorkoutState.workoutItems) || this.currentSessionActive != createWorkoutState.currentSessionActive || this.loading != createWorkoutState.loading || this.goToReorderWorkoutView != createWorkoutState.goToReorderWorkoutView || this.goToReorderSuperSerieView != createWorkoutState.goToReorderSuperSerieView || !Intrinsics.areEqual(this.superSerieSelected, createWorkoutState.superSerieSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from name's hash times 31.
        // superSerieSelected is added last and counts as 0 when null, in line with equals, which
        // also accepts null there.
        int hash = ArgsBundleUtils.combineBoolean(this.goToReorderSuperSerieView, ArgsBundleUtils.combineBoolean(this.goToReorderWorkoutView, ArgsBundleUtils.combineBoolean(this.loading, ArgsBundleUtils.combineBoolean(this.currentSessionActive, ArgsBundleUtils.combineHash(this.workoutItems, this.name.hashCode() * 31, 31), 31), 31), 31), 31);
        WorkoutSuperSerieItem workoutSuperSerieItem = this.superSerieSelected;
        return hash + (workoutSuperSerieItem == null ? 0 : workoutSuperSerieItem.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is StateCreateNewWorkout, not the class name, so search logs for that
        // label.
        StringBuilder sb = new StringBuilder("StateCreateNewWorkout(name=");
        sb.append(this.name);
        sb.append(", workoutItems=");
        sb.append(this.workoutItems);
        sb.append(", currentSessionActive=");
        sb.append(this.currentSessionActive);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", goToReorderWorkoutView=");
        sb.append(this.goToReorderWorkoutView);
        sb.append(", goToReorderSuperSerieView=");
        sb.append(this.goToReorderSuperSerieView);
        sb.append(", superSerieSelected=");
        sb.append(this.superSerieSelected);
        sb.append(')');
        return sb.toString();
    }
}
