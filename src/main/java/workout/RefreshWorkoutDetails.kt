/*
 * Shows loading, reads the cached workout off the main thread, and then fills the header and
 * exercises from it. When nothing is cached it falls back to initWorkout.
 */
package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditViewModel.RefreshWorkoutDetails(workoutKey: String) {
    workoutStateFlow.value =
        StateWorkoutUI(
            isLoading = true,
        )

    // The let block ends in an assignment and yields Unit, so the elvis branch runs only when the
    // cache read returns null.
    withContext(Dispatchers.IO) {
        ReadCachedWorkout()
    }?.let { data ->
        headerState =
            BasicDataWorkout(
                name = data.name,
                id = workoutKey,
                description = data.description,
                imageUrl = data.urlImage,
                isFavorite = data.isFavorite,
            )
        // The header id comes from workoutKey, not from the cached data.
        setExercises(newList = data.details)
        workoutStateFlow.value =
            StateWorkoutUI(
                isUpdatingWorkout = true,
            )
    } ?: initWorkout()
}
