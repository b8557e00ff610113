/*
 * Runs RequestWorkoutJob for the program id on the IO dispatcher. It publishes the view model's
 * current program with navigate set on success, or with a warning for any other result.
 */
package app.workout2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers

internal class ZenvoDexRefreshJob(
    private val viewModel: ProgramDetailViewModel,
    private val programId: String,
) {
    suspend fun run() {
        when (val result = runWithContextSuspend(Dispatchers.IO, RequestWorkoutJob(viewModel, programId))) {
            is SuccessResult -> viewModel.uiState.value =
                AssignProgramState(successAssignedProgram = viewModel.program, navigate = true)
            else -> viewModel.uiState.value =
                AssignProgramState(successAssignedProgram = viewModel.program, hasWarning = true)
        }
    }
}
