/*
 * Returns the repository's self-assigned workouts result unchanged, success or failure, to its
 * caller.
 */
package app.workout2

import app.result.Result
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

suspend fun MyTrainingViewModel.WorkoutFetcher(): Result<SelfAssignedListData> {
    return workoutRepository.getSelfAssignedWorkouts()
}
