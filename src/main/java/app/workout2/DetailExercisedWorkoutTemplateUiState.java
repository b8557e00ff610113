/*
 * Immutable state for assigning a workout template: the loading flag, the assigned workout's id,
 * and flags for success, an earlier workout and a request error. Callers build it through the mask
 * constructor, which can reset any of the five fields to false or null. equals and hashCode cover
 * every field, so a state flow treats each new combination as a change. AssignedWorkoutIdLambda
 * builds one with mask 1 to publish a selected id.
 */
package app.workout2;

import app.core.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DetailExercisedWorkoutTemplateUiState {
    public final boolean hasAPreviousWorkout;
    public final boolean loading;
    public final String idAssignedWorkout;
    public final boolean errorRequest;
    public final boolean successAssignedWorkout;

    // Each set bit of the mask replaces one argument with its default value.
    public DetailExercisedWorkoutTemplateUiState(int mask, String idAssignedWorkout, boolean loading, boolean successAssignedWorkout, boolean hasAPreviousWorkout, boolean errorRequest) {
        // Bit 1 resets loading, bit 2 the id, bit 4 success, bit 8 the earlier-workout flag and
        // bit 16 the error flag. Mask 31 therefore yields all flags false and a null id, whatever
        // is passed.
        loading = (mask & 1) != 0 ? false : loading;
        idAssignedWorkout = (mask & 2) != 0 ? null : idAssignedWorkout;
        successAssignedWorkout = (mask & 4) != 0 ? false : successAssignedWorkout;
        hasAPreviousWorkout = (mask & 8) != 0 ? false : hasAPreviousWorkout;
        errorRequest = (mask & 16) != 0 ? false : errorRequest;
        this.loading = loading;
        this.idAssignedWorkout = idAssignedWorkout;
        this.successAssignedWorkout = successAssignedWorkout;
        this.hasAPreviousWorkout = hasAPreviousWorkout;
        this.errorRequest = errorRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailExercisedWorkoutTemplateUiState)) {
            return false;
        }
        DetailExercisedWorkoutTemplateUiState detailExercisedWorkoutTemplateUiState = (DetailExercisedWorkoutTemplateUiState) obj;
        // True only when all five fields match. The id may be null on either side, and two nulls
        // compare equal.
        return this.loading == detailExercisedWorkoutTemplateUiState.loading && Intrinsics.areEqual(this.idAssignedWorkout, detailExercisedWorkoutTemplateUiState.idAssignedWorkout) && this.successAssignedWorkout == detailExercisedWorkoutTemplateUiState.successAssignedWorkout && this.hasAPreviousWorkout == detailExercisedWorkoutTemplateUiState.hasAPreviousWorkout && this.errorRequest == detailExercisedWorkoutTemplateUiState.errorRequest;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, with multiplier 31. A null id adds 0,
        // so a null id and an id whose hash is 0 give the same hash, yet the two states stay
        // unequal.
        int result = Boolean.hashCode(this.loading) * 31;
        String str = this.idAssignedWorkout;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.successAssignedWorkout)) * 31;
        result = (result + Boolean.hashCode(this.hasAPreviousWorkout)) * 31;
        return Boolean.hashCode(this.errorRequest) + result;
    }

    @Override
    public final String toString() {
        // Labels are written in the same order the hash uses, ending with the error flag.
        StringBuilder sb = new StringBuilder("DetailExercisedWorkoutTemplateUiState(loading=");
        sb.append(this.loading);
        sb.append(", idAssignedWorkout=");
        sb.append(this.idAssignedWorkout);
        sb.append(", successAssignedWorkout=");
        sb.append(this.successAssignedWorkout);
        sb.append(", hasAPreviousWorkout=");
        sb.append(this.hasAPreviousWorkout);
        sb.append(", errorRequest=");
        return ComposeHelpers.appendValueAndClose(sb, this.errorRequest, ")");
    }
}
