/*
 * Loads the exercise filter list for a tag on the IO dispatcher and records the tag and the list
 * in the view model. It then applies the filter and query through filterExercises.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun LoadObjectiveFilterListJob(
    viewModel: ExerciseSelectionViewModel,
    tag: Int,
    filter: Int,
    query: String?
) {
    val request = withContext(Dispatchers.IO) {
        viewModel.addOrReplaceExerciseRepository
            .getExercisesObjectiveFilter(tag)
    }

    if (request is SuccessResult) {
        viewModel.selectedGroupMuscleId = tag
        viewModel.exerciseFilterList =
            (request as SuccessResult<ExercisesObjectiveFilterList?>).data
        viewModel.filterExercises(filter, query)
    } else {
        // Any non-success result sets exercisesEvent to null, and the stored tag and list are left
        // as they were.
        viewModel.exercisesEvent.value = null
    }
}
