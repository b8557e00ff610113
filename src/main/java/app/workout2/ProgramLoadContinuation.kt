/*
 * Fetches the program's remote value on the IO dispatcher, then publishes an AssignProgramState
 * for the current program. On success the state carries true with the returned string; otherwise
 * it carries the offline error flag.
 */
package app.workout2

import kotlinx.coroutines.CoroutineScope
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramLoadContinuation(private val viewModel: ProgramDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val result = withContext(Dispatchers.IO) { ProgramFetchContinuation(viewModel) }
    val program = viewModel.program
    if (result is SuccessResult<*>) {
        viewModel.uiState.value = AssignProgramState(program = program, updateState = (true to result.data as String?))
    } else {
        viewModel.uiState.value = AssignProgramState(program = program, showOfflineError = true)
    }
}
}
