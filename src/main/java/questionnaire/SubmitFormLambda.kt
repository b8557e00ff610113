/*
 * Loads a form on the IO dispatcher and publishes it through loadState. For a completed form it
 * also fetches an AnswersNormalQuestionnaire, records its id as currentStep and merges it into the
 * form. An ErrorResult from either fetch publishes null. SendFormResponsesLambda later reads the
 * form, its isCompleted flag and currentStep set here.
 */
package questionnaire

import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Dispatchers

/**
 * Loads the form; when it is already completed, the saved answers are merged into it.
 */
internal suspend fun SubmitFormLambda(
    isCompleted: Boolean,
    viewModel: QuestionnaireViewModel,
    idForm: Int
) {
    val formResult = withContext(Dispatchers.IO) { LoadFormLambda(viewModel, idForm) }
    when (formResult) {
        is SuccessResult<*> -> {
            if (!isCompleted) {
                // The cast assumes the success data is a CompleteForm; any other type throws
                // ClassCastException.
                viewModel.form = formResult.data as FormMapper.CompleteForm
                viewModel.loadState.value = viewModel.form
            } else {
                val actualPage = withContext(Dispatchers.IO) { FetchPagesCoroutine(viewModel, idForm) }
                when (actualPage) {
                    is SuccessResult<*> -> {
                        val answers = actualPage.data as AnswersNormalQuestionnaire
                        viewModel.currentStep = answers.id
                        viewModel.form = FormMapper.addAnswers(
                            (formResult.data as FormMapper.CompleteForm),
                            answers
                        )
                        // Set on the merged form so that it is published as completed and a later
                        // SendFormResponsesLambda takes the updateAnswers path.
                        viewModel.form.isCompleted = isCompleted
                        viewModel.loadState.value = viewModel.form
                    }
                    is ErrorResult -> {
                        viewModel.loadState.value = null
                    }
                }
            }
        }
        is ErrorResult -> {
            viewModel.loadState.value = null
        }
    }
}
