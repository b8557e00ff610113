/*
 * Immutable snapshot of the self-assigned workout preview screen: a loading flag, the workout
 * data, favourite status, the id of an assigned workout and four outcome flags. equals and
 * hashCode take all eight fields into account by value, which lets a state flow treat a rebuilt
 * but identical state as unchanged. data and idAssignedWorkout are handled as possibly null in
 * equals, hashCode and toString.
 */
package app.workout2;

import app.ui.lambda.ArgsBundleUtils;
import app.core.ComposeHelpers;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSelfAssignedWorkoutUiState {
    public final WorkoutUiData data;
    public final boolean errorRequestAssignWorkout;
    public final boolean errorRequestWorkoutData;
    public final boolean hasAPreviousWorkout;
    /**
     * May be null; it is compared with Intrinsics.areEqual and hashed as 0 when null.
     */
    public final String idAssignedWorkout;
    public final boolean isFavorite;
    public final boolean loading;
    public final boolean successAssignedWorkout;

    /**
     * Stores every argument exactly as given, with no null checks and no defaults mask.
     */
    public PreviewSelfAssignedWorkoutUiState(boolean loading, WorkoutUiData workoutUiData, boolean isFavorite, String idAssignedWorkout, boolean successAssignedWorkout, boolean hasAPreviousWorkout, boolean errorRequestAssignWorkout, boolean errorRequestWorkoutData) {
        this.loading = loading;
        this.data = workoutUiData;
        this.isFavorite = isFavorite;
        this.idAssignedWorkout = idAssignedWorkout;
        this.successAssignedWorkout = successAssignedWorkout;
        this.hasAPreviousWorkout = hasAPreviousWorkout;
        this.errorRequestAssignWorkout = errorRequestAssignWorkout;
        this.errorRequestWorkoutData = errorRequestWorkoutData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewSelfAssignedWorkoutUiState)) {
            return false;
        }
        PreviewSelfAssignedWorkoutUiState previewSelfAssignedWorkoutUiState = (PreviewSelfAssignedWorkoutUiState) obj;
        // Returns false at the first field that differs; reordering the chain changes only speed,
        // not the result.
        return this.loading == previewSelfAssignedWorkoutUiState.loading && Intrinsics.areEqual(this.data, previewSelfAssignedWorkoutUiState.data) && this.isFavorite == previewSelfAssignedWorkoutUiState.isFavorite && Intrinsics.areEqual(this.idAssignedWorkout, previewSelfAssignedWorkoutUiState.idAssignedWorkout) && this.successAssignedWorkout == previewSelfAssignedWorkoutUiState.successAssignedWorkout && this.hasAPreviousWorkout == previewSelfAssignedWorkoutUiState.hasAPreviousWorkout && this.errorRequestAssignWorkout == previewSelfAssignedWorkoutUiState.errorRequestAssignWorkout && this.errorRequestWorkoutData == previewSelfAssignedWorkoutUiState.errorRequestWorkoutData;
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        WorkoutUiData workoutUiData = this.data;
        // Folds the fields in declaration order with 31 as the multiplier; a null data contributes
        // 0 instead of throwing.
        int combined = ArgsBundleUtils.combineBoolean(this.isFavorite, (loadingHash + (workoutUiData == null ? 0 : workoutUiData.hashCode())) * 31, 31);
        String assignedId = this.idAssignedWorkout;
        // A null idAssignedWorkout also contributes 0, and errorRequestWorkoutData's hash is added
        // last without being multiplied.
        return Boolean.hashCode(this.errorRequestWorkoutData) + ArgsBundleUtils.combineBoolean(this.errorRequestAssignWorkout, ArgsBundleUtils.combineBoolean(this.hasAPreviousWorkout, ArgsBundleUtils.combineBoolean(this.successAssignedWorkout, (combined + (assignedId != null ? assignedId.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreviewSelfAssignedWorkoutUiState(loading=");
        sb.append(this.loading);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", idAssignedWorkout=");
        sb.append(this.idAssignedWorkout);
        sb.append(", successAssignedWorkout=");
        sb.append(this.successAssignedWorkout);
        sb.append(", hasAPreviousWorkout=");
        sb.append(this.hasAPreviousWorkout);
        sb.append(", errorRequestAssignWorkout=");
        sb.append(this.errorRequestAssignWorkout);
        sb.append(", errorRequestWorkoutData=");
        // finishString is given the last flag and the closing parenthesis to complete the text
        // built above.
        return ComposeHelpers.finishString(sb, this.errorRequestWorkoutData, ")");
    }
}
