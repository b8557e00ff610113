/*
 * Workout resume state carrying the second-format resume data, stored as given without a null
 * check.
 */
package app.home.domain;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

public final class WorkoutV2ResumeLoaded extends WorkoutResumeState {
    public final WorkoutV2ResumeData data;

    public WorkoutV2ResumeLoaded(WorkoutV2ResumeData workoutV2ResumeData) {
        this.data = workoutV2ResumeData;
    }
}
