package questionnaire

import result.Result

internal suspend fun LoadStatesLambda(viewModel: LoginQuestionnaireViewModel): Result {
    // The questionnaire state is requested for the id the settings repository currently holds.
    val idClient = viewModel.loginRepository.settingsRepository.currentId()
    return viewModel.questionnaireRepository.getQuestionnaireState(idClient)
}
