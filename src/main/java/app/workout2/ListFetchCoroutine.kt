package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces workoutItems from an IO fetch, then saves as a non-local, unchanged draft.
 */
internal suspend fun listFetchCoroutine(instance: WorkoutViewModel, index: Int) {
    instance.workoutItems =
        withContext(Dispatchers.IO, WorkoutIndexCoroutine(instance, index))
    instance.saveWorkout(
        isLocal = false,
        draftChanged = false
    )
}
