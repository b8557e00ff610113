/*
 * Loads the on-boarding task list on the IO dispatcher, publishes it to navigationEvents, and
 * publishes the rounded-up percentage of performed tasks to snackbarEvents. On error,
 * navigationEvents is set to null and snackbarEvents is left untouched.
 */
package app.assistant

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class OnBoardingProgressJob(
    private val viewModel: InductionAssistantViewModel
) {
    suspend fun execute() {
        when (val response = withContext(Dispatchers.IO) { TaskListLoadJob(viewModel).execute() }) {
            is ErrorResult -> {
                viewModel.navigationEvents.value = null
            }
            // TaskListLoadJob's result is never null (the repository always answers).
            null -> {}
            is SuccessResult -> {
                viewModel.navigationEvents.value = response.data

                // Share of performed tasks as a percentage, rounded up
                var completedPercentage = 0F
                response.data.forEach {
                    if (it.state == InductionAssistantActionType.ACTION_PERFORMED.id) {
                        completedPercentage++
                    }
                }

                // For example, 1 of 3 performed gives 0.33333334, times 100 is 33.333336, and the
                // ceiling is 34. An empty list gives 0/0 = NaN, which toInt turns into 0.
                completedPercentage /= response.data.size
                completedPercentage *= 100
                completedPercentage = ceil(completedPercentage)

                viewModel.snackbarEvents.value = completedPercentage.toInt()
            }
        }
    }
}
