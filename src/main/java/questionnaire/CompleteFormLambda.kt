/*
 * Sends the form answers on the IO dispatcher, then sets formState to true only for a
 * SuccessResult.
 */
package questionnaire

import kotlinx.coroutines.withContext
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers

internal suspend fun CompleteFormLambda(viewModel: QuestionnaireViewModel, idForm: Int) {
    val actualPage = withContext(Dispatchers.IO) { SendFormResponsesLambda(viewModel, idForm) }
    viewModel.formState.value = (actualPage is SuccessResult<*>)
}
