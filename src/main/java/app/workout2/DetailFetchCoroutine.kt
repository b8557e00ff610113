/*
 * Replaces the view model's workout items with what LoadWorkoutsPageJob builds on the IO
 * dispatcher from the edited result and index, then saves.
 */
package app.workout2

import app.mytraining.ui.EditSuperSerieResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun detailFetchCoroutine(
    model: WorkoutViewModel,
    detail: EditSuperSerieResult,
    index: Int,
) {
    model.workoutItems =
        withContext(Dispatchers.IO, LoadWorkoutsPageJob(model, detail, index))
    // Both flags false: the list is not marked saved and no reorder view opens.
    model.saveWorkout(isSaved = false, goToReorderSuperSerieView = false)
}
