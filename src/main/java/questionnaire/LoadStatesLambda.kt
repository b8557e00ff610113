package questionnaire

import app.result.Result
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire

internal suspend fun LoadStatesLambda(viewModel: LoginQuestionnaireViewModel): Result<StateQuestionnaire> {
    // The questionnaire state is requested for the id the settings repository currently holds.
    val idClient = viewModel.loginRepository.settingsRepository.currentId()
    return viewModel.questionnaireRepository.getQuestionnaireState(idClient)
}
