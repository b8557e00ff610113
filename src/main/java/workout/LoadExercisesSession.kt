/*
 * Flags the current exercise as loading, then updates the exercises. A QR request also turns on
 * editing of default loads.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

private suspend fun WorkoutEditorViewModel.LoadExercisesSession(
    exercises: List<WorkoutExerciseItem>,
    isQrRequest: Boolean,
) {
    actionStateFlow.value =
        StateWorkoutIntegrationEvent(
            isLoadingEditionCurrentExercise = true,
        )
    updateExercisesSuspend(exercises = exercises, editDefaultLoads = isQrRequest)
}
