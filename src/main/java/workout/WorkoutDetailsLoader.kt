/*
 * Marks the workout as loading, then stores the converted DTO's details and calls fetchWorkout,
 * with no dispatcher switch.
 */
package workout

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData

suspend fun WorkoutDetailsLoader(
    viewModel: WorkoutEditorViewModel,
    workoutData: WorkoutDataDto
) {
    viewModel.workoutStateFlow.value = StateWorkoutUI(isLoading = true)
    viewModel.setExercises(workoutData.toWorkoutUiData().details)
    viewModel.fetchWorkout()
}
