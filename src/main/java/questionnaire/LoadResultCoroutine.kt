/*
 * Fetches the onboarding tasks on the IO dispatcher and posts them to submitState.
 */
package questionnaire

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadResultCoroutine(inductionAssistantViewModel: InductionAssistantViewModel) {
    val result = withContext(Dispatchers.IO) {
        inductionAssistantViewModel.inductionAssistantRepository.getOnboardingTasks()
    }
    if (result is SuccessResult) {
        inductionAssistantViewModel.submitState.value = result.data
    } else if (result is ErrorResult) {
        // Null marks failure; a result that is neither success nor error leaves submitState as it
        // was.
        inductionAssistantViewModel.submitState.value = null
    }
}
