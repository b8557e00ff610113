/*
 * Replaces the view model's workout items with the result of WorkoutIndexCoroutine run on the IO
 * dispatcher for the given index, then saves without marking the workout saved or opening the
 * reorder view. The factory below wraps this as a CoroutineScope block.
 */
package app.workout2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listFetchCoroutine(instance: WorkoutViewModel, index: Int) {
    instance.workoutItems =
        withContext(Dispatchers.IO, WorkoutIndexCoroutine(instance, index))
    instance.saveWorkout(
        isSaved = false,
        goToReorderSuperSerieView = false
    )
}

/** [listFetchCoroutine] as the coroutine WorkoutViewModel.moveToOrder starts. */
internal fun ListFetchCoroutine(instance: WorkoutViewModel, index: Int): suspend CoroutineScope.() -> Unit =
    { listFetchCoroutine(instance, index) }
