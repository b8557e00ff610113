/*
 * Returns the questionnaire repository's answers for the given page, unchanged.
 */
package questionnaire

suspend fun fetchPagesCoroutine(viewModel: QuestionnaireViewModel, page: Int) =
    viewModel.questionnaireRepository.getAnswers(page)
