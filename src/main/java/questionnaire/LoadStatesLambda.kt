package questionnaire

import app.result.Result
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire

internal suspend fun LoadStatesLambda(viewModel: LoginQuestionnaireViewModel): Result<StateQuestionnaire> {
    // The questionnaire state is requested for the center the member logged in to.
    val idClient = viewModel.loginRepository.loginPreferences.getCenterId()
    return viewModel.questionnaireRepository.getQuestionnaireState(idClient)
}
