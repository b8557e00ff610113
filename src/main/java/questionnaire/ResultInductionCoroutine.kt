/*
 * Builds the result form from the stored pages, submits it on the IO dispatcher and reports
 * success through saveState.
 */
package questionnaire

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resultInductionCoroutine(inductionAssistantViewModel: InductionAssistantViewModel) {
    // Reads the form that loadFormCoroutine stores; the later !! throws if the mapper returns
    // null.
    val resultInductionForm =
        FormMapper.getResultInductionForm(inductionAssistantViewModel.form.pages)
    val result = withContext(Dispatchers.IO) {
        inductionAssistantViewModel.inductionQuestionnaireRepository.submitInductionAnswers(
            resultInductionForm!!
        )
    }
    inductionAssistantViewModel.saveState.value = result is SuccessResult
}
