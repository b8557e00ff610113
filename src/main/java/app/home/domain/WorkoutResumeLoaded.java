/*
 * Workout resume state carrying the loaded resume data, which the constructor stores without a
 * null check.
 */
package app.home.domain;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

public final class WorkoutResumeLoaded extends WorkoutResumeState {
    public final WorkoutResumeData data;

    public WorkoutResumeLoaded(WorkoutResumeData workoutResumeData) {
        this.data = workoutResumeData;
    }
}
