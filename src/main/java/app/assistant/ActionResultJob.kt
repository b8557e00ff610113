package app.assistant

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionResultJob(
    private val viewModel: InductionAssistantViewModel
) {
    suspend fun execute() {
        val response = withContext(Dispatchers.IO) { FlagRefreshJob(viewModel).execute() }
        // Stores true only when the check succeeded; an error or a null response both store false.
        viewModel.errorEvents.value = response is SuccessResult
    }
}
