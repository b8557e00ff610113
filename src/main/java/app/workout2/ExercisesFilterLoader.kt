/*
 * Loads the exercise filter bank through EmptyCountJob on the IO dispatcher. It stores the bank on
 * the exercises bank view model and then calls searchExercises with null. An error result
 * publishes an error state instead.
 */
package app.workout2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import kotlinx.coroutines.Dispatchers

internal class ExercisesFilterLoader(
    private val viewModel: ExercisesBankViewModel,
) {
    suspend fun run() {
        when (val result = runWithContextSuspend(Dispatchers.IO, EmptyCountJob(viewModel))) {
            is ErrorResult -> viewModel.uiState.value = AddOrReplaceExerciseState(error = true)
            is SuccessResult -> {
                // The success payload is an untyped pair whose first value is a status code and
                // whose second is the filter bank. Any code other than 200 leaves the state
                // untouched.
                val code = result.data.first as Int
                if (code == 200) {
                    viewModel.filterBank = result.data.second as ExercisesFilterBank

                    viewModel.searchExercises(null)
                }
            }
            else -> Unit
        }
    }
}
