/*
 * Immutable UI state for one exercise detail: a loading flag, the exercise item (which may be
 * null) and whether sync is enabled. The mask constructor fills in defaults. equals, hashCode and
 * toString all cover the same three fields, so the class behaves as a value when states are
 * compared.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import app.core.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DetailExerciseUiState {

    // Reads the Compose stability flag of the exercise type.
    static {
        int stable = WorkoutExerciseItem.$stable;
    }

    public final boolean loading;
    public final WorkoutExerciseItem exercise;
    public final boolean isSyncEnabled;

    // Each set bit of the mask replaces one argument with its default value.
    public DetailExerciseUiState(boolean loading, WorkoutExerciseItem exercise, boolean isSyncEnabled, int mask) {
        // Bits 1, 2 and 4 map to loading, exercise and isSyncEnabled. For example, mask 6 keeps
        // the given loading flag but forces exercise to null and sync to false.
        loading = (mask & 1) != 0 ? false : loading;
        exercise = (mask & 2) != 0 ? null : exercise;
        isSyncEnabled = (mask & 4) != 0 ? false : isSyncEnabled;

        this.loading = loading;
        this.exercise = exercise;
        this.isSyncEnabled = isSyncEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailExerciseUiState(loading=");
        sb.append(this.loading);
        sb.append(", exercise=");
        sb.append(this.exercise);
        sb.append(", isSyncEnabled=");
        return ComposeHelpers.appendValueAndClose(sb, this.isSyncEnabled, ")");
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in field order, and a null exercise adds 0. With
        // loading true, no exercise and sync off: (1231 * 31 + 0) * 31 + 1237 = 1184228.
        int result = Boolean.hashCode(this.loading) * 31;
        WorkoutExerciseItem item = this.exercise;
        int exerciseHash;
        if (item == null) {
            exerciseHash = 0;
        } else {
            exerciseHash = item.hashCode();
        }

        return (result + exerciseHash) * 31 + Boolean.hashCode(this.isSyncEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailExerciseUiState) {
                DetailExerciseUiState other = (DetailExerciseUiState) obj;
                // All three fields must match. The exercise is compared with a null-tolerant
                // equals, the two flags directly.
                if (this.loading == other.loading && Intrinsics.areEqual(this.exercise, other.exercise) && this.isSyncEnabled == other.isSyncEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
