/*
 * Submits the current form's answers. A completed form is mapped to an update and sent with
 * currentStep, while any other form is mapped to new answers and sent with step 0.
 */
package questionnaire

import app.result.Result
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

internal suspend fun SendFormResponsesLambda(viewModel: QuestionnaireViewModel, idForm: Int): Result<*> {
    val form = viewModel.form
    if (form.isCompleted) {
        val result = FormMapper.getUpdateResultNormalForm(form)
        return viewModel.questionnaireRepository.updateAnswers(
            idForm,
            result!!,
            viewModel.currentStep
        )
    } else {
        val result = FormMapper.getResultNormalForm(form)
        return viewModel.questionnaireRepository.sendAnswers(idForm, result!!, 0)
    }
}
