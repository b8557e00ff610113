/*
 * Requests the shared workout details for this view model's workoutId from the repository.
 */
package workout

internal suspend fun WorkoutEditorViewModel.FetchWorkoutCall() =
    workoutRepository.getSharedWorkoutDetail(workoutId = workoutId)
