/*
 * Reads the workout stored locally by the view model's saveable manager.
 */
package app.workout2

internal suspend fun WorkoutViewModel.loadCachedWorkoutCoroutine() =
    workoutSaveableManager.getWorkoutFromLocal()
