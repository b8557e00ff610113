package app.assistant

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.AssistantProgressData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the member's assistant progress for YourAssistantViewModel's loadAssistant: at 100 percent
 * or more the assistant is marked completed and the state keeps no data; below that the progress,
 * named after the center, is shown; a failed load shows no data.
 */
class AssistantProgressLoadJob(private val viewModel: YourAssistantViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = withContext(Dispatchers.IO) { viewModel.assistantProgressDataRepository.loadAssistantProgress() }) {
            is SuccessResult -> {
                val progressData = result.data as AssistantProgressData
                if (progressData.percentageProgress >= 100) {
                    viewModel.inductionAssistantPreferences.setCompleted(true)
                    viewModel.mutableState.value = YourAssistantState(false, null, 0)
                } else {
                    progressData.name = viewModel.centerRepository.getCenterName()
                    viewModel.mutableState.value = YourAssistantState(false, progressData, 0)
                }
            }
            is ErrorResult -> viewModel.mutableState.value = YourAssistantState(false, null, 0)
            else -> Unit
        }
    }
}
