package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext

suspend fun ExercisesBankContinuation(viewModel: ExercisesBankViewModel) {
    // Shows loading before the bank fetch so the screen is not blank meanwhile.
    viewModel.uiState.k(AddOrReplaceExerciseState(loading = true, typeConfig = viewModel.configId))
    viewModel.filterBank = withContext(Dispatchers.IO, LoadExercisesBankJob(viewModel)) as ExercisesFilterBank
    // Search runs with no query only after filterBank is set, since it may read it.
    viewModel.searchExercises(null)
    // Filters load in a separate coroutine, so this function returns without waiting for them.
    scope.launch(block = block)
}
