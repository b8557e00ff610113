package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The exercise bank screen's start (ExercisesBankViewModel's constructor): the bank kept on the
 * device is shown at once, then [block] asks the server for the current bank in a coroutine of its
 * own and shows it when it has been stored.
 */
class ExercisesBankContinuation(private val viewModel: ExercisesBankViewModel) : suspend (CoroutineScope) -> Unit {

    /** The bank downloaded and stored on the device (fetchExercisesBank), read again and searched; a failure is shown. */
    private val block: suspend CoroutineScope.() -> Unit = {
        val result = withContext(Dispatchers.IO) { viewModel.emptyCountJob() }
        if (result is SuccessResult) {
            viewModel.filterBank = withContext(Dispatchers.IO, LoadExercisesBankJob(viewModel)) as ExercisesFilterBank
            viewModel.searchExercises(null)
        } else {
            viewModel.uiState.value = AddOrReplaceExerciseState(error = true)
        }
    }

override suspend fun invoke(scope: CoroutineScope) {
    // Shows loading before the bank fetch so the screen is not blank meanwhile.
    viewModel.uiState.value = AddOrReplaceExerciseState(loading = true, typeConfig = viewModel.configId)
    viewModel.filterBank = withContext(Dispatchers.IO, LoadExercisesBankJob(viewModel)) as ExercisesFilterBank
    // Search runs with no query only after filterBank is set, since it may read it.
    viewModel.searchExercises(null)
    // Filters load in a separate coroutine, so this function returns without waiting for them.
    scope.launch(block = block)
}
}
