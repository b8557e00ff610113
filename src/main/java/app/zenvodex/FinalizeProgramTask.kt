package app.zenvodex

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * ProgramEventValidationViewModel.finalizeProgram's coroutine (`new FinalizeProgramTask(vm, isSync,
 * null)`, launched after the loading state is set): marks the assigned program completed on the
 * server (WorkoutProgramsRepository.updateProgramStatus, with [isSync] as the request's sync flag)
 * and publishes the outcome with the cached program: finalized when the server accepted it, the
 * error otherwise (a refused request, which the repository reports as false, or a failed one).
 */
class FinalizeProgramTask(
    private val viewModel: ProgramEventValidationViewModel,
    private val isSync: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.workoutProgramsRepository.updateProgramStatus(viewModel.idProgram, isSync)
        }
        val finalized = result is SuccessResult && result.data == true
        viewModel.uiState.value = AssignedZenvoDexUiState(viewModel.program, false, finalized, !finalized, false, 0)
    }
}
