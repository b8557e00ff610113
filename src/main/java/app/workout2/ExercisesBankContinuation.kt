package app.workout2

import app.bodyfat.runWithContextSuspend
import app.bodyfat.startCoroutine
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import velvevio.O
import androidx.lifecycle.viewModelScope

suspend fun ExercisesBankContinuation(viewModel: ExercisesBankViewModel) {
    // Shows loading before the bank fetch so the screen is not blank meanwhile.
    viewModel.uiState.k(AddOrReplaceExerciseState(loading = true, typeConfig = viewModel.configId))
    viewModel.filterBank = runWithContextSuspend(O.c, LoadExercisesBankJob(viewModel)) as ExercisesFilterBank
    // Search runs with no query only after filterBank is set, since it may read it.
    viewModel.searchExercises(null)
    // Filters load in a separate coroutine, so this function returns without waiting for them.
    startCoroutine(viewModel.viewModelScope, ExercisesFilterLoader(viewModel))
}
