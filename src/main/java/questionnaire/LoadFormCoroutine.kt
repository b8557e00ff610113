/*
 * Loads the induction form on the IO dispatcher and publishes it through questionsState.
 */
package questionnaire

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFormCoroutine(inductionAssistantViewModel: InductionAssistantViewModel) {
    val form = withContext(Dispatchers.IO) {
        inductionAssistantViewModel.inductionQuestionnaireRepository.getInductionForm()
    }
    if (form is SuccessResult) {
        // The cast throws if the success payload is not a CompleteForm; form is stored first, so
        // later steps can read it.
        inductionAssistantViewModel.form = form.data as FormMapper.CompleteForm
        inductionAssistantViewModel.questionsState.value = inductionAssistantViewModel.form
    } else if (form is ErrorResult) {
        // On error, observers see null; any other result type leaves state unchanged.
        inductionAssistantViewModel.questionsState.value = null
    }
}
