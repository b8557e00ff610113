/*
 * Switches off active onboarding on the IO dispatcher, then clears saveState.
 */
package questionnaire

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadingStateCoroutine(inductionAssistantViewModel: InductionAssistantViewModel) {
    withContext(Dispatchers.IO) {
        inductionAssistantViewModel.checkPropertyPermissionRepository.checkActiveOnBoarding(false)
    }
    // Set only after the check returns, on the caller's context.
    inductionAssistantViewModel.saveState.value = false
}
