/*
 * Saves the view model's workout items under the current workout name, after passing them through
 * the manager's completePendingExercises.
 */
package app.workout2

internal suspend fun WorkoutViewModel.loadExercisesCoroutine() =
    workoutRepository.saveWorkoutFromItems(
        workoutName = workoutName,
        items = manager.completePendingExercises(workoutItems)
    )
