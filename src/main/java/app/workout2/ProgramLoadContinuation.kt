package app.workout2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProgramLoadContinuation(viewModel: ProgramDetailViewModel) {
    // Captures program after the fetch so the state uses whatever the fetch left on the view
    // model.
    val result = withContext(Dispatchers.IO) { ProgramFetchContinuation(viewModel) }
    val program = viewModel.program
    if (result is SuccessResult) {
        viewModel.uiState.k(AssignProgramState(program = program, updateState = (true to result.data)))
    } else {
        // Any non-success result is shown as an offline error.
        viewModel.uiState.k(AssignProgramState(program = program, showOfflineError = true))
    }
}
