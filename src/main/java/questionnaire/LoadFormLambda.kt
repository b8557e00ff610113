/*
 * Fetches the normal form for the given state id from the repository.
 */
package questionnaire

import app.result.Result

internal suspend fun LoadFormLambda(viewModel: QuestionnaireViewModel, idState: Int): Result<*> {
    return viewModel.questionnaireRepository.getNormalForm(idState)
}
