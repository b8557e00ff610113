/*
 * Fetches the activities and sports catalogue on the IO dispatcher and stores it in the view
 * model. It then filters the catalogue for the given week and the activity being exchanged.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

suspend fun LoadActivitiesAndSportsJob(
    viewModel: ExerciseSelectionViewModel,
    numberWeekContent: Int,
    activityToExchange: String?
) {
    val request = withContext(Dispatchers.IO) {
        viewModel.addOrReplaceExerciseRepository.getActivitiesAndSportsCenter()
    }

    if (request is SuccessResult) {
        val center = (request as SuccessResult<GetActivitiesAndSportsCenter>).data
        viewModel.activitiesAndSportsCenter = center
        viewModel.filterActivitiesAndSports(numberWeekContent, activityToExchange)
    } else if (request is ErrorResult) {
        // An ErrorResult sets exercisesEvent to null. A result that is neither success nor error
        // changes nothing.
        viewModel.exercisesEvent.value = null
    }
}
