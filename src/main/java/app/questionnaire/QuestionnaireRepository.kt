/*
 * Reads and writes a member's normal questionnaire for a physical center: its state, the form in
 * the user's language, stored answers, and new or updated answers. Every call builds its path as
 * the live environment string plus a formatted endpoint resource, awaits the QuestionnaireApi
 * call, and maps any Exception into ErrorResult. The member id comes from login preferences and
 * the language from personal settings, so both must be readable before these calls run.
 */
package app.questionnaire

import app.R
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.booking.ui4.getEnvironmentString
import app.questionnaire.api.QuestionnaireApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import android.content.Context
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

class QuestionnaireRepository(
    private val context: Context,
    private val questionnaireApi: QuestionnaireApi,
    private val loginRepository: LoginRepository,
    private val settingsRepository: SettingsRepository
) {

    suspend fun getQuestionnaireState(idPhysicalCenter: Int): Result<StateQuestionnaire> {
        return try {
            val environment = getEnvironmentString(context, R.string.live)
            // The center id is substituted into the endpoint resource's format placeholder, so the
            // state checked is specific to that center.
            val path = environment + context.getString(
                R.string.check_normal_questionnaire,
                idPhysicalCenter
            )
            val normalQuestionnaire = questionnaireApi.getState(path).await()
            SuccessResult(normalQuestionnaire)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getAnswers(physicalCenterId: Int): Result<AnswersNormalQuestionnaire?> {
        return try {
            val environment = getEnvironmentString(context, R.string.live)
            // Format arguments are positional: the member id goes in first, converted to a String,
            // and the center id second, so reordering them here or in the resource changes the
            // URL.
            val path = environment + context.getString(
                R.string.get_normal_questionnaire_answers,
                loginRepository.loginPreferences.getIdSocio().toString(),
                physicalCenterId
            )
            val answers = questionnaireApi.getAnswers(path).await()
            SuccessResult(answers)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getNormalForm(physicalCenterId: Int): Result<FormMapper.CompleteForm?> {
        return try {
            val environment = getEnvironmentString(context, R.string.live)
            // The center id and the personal-data language are both passed positionally into the
            // resource, so the requested form depends on both values.
            val path1 = environment + context.getString(
                R.string.get_normal_questionnaire,
                physicalCenterId,
                settingsRepository.getPersonalData().language
            )
            val normalQuestionnaire = questionnaireApi.getForm(path1).await()
            // FormMapper.getNormalForm converts the raw API form into the CompleteForm UI model,
            // and a failure while mapping also ends up as an ErrorResult.
            SuccessResult(FormMapper.getNormalForm(normalQuestionnaire))
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun sendAnswers(
        physicalCenterId: Int,
        formResponses: ArrayList<FormMapper.FormResponse>,
        idMemberQuestionnaire: Int
    ): Result<Unit>{
        return try {
            val environment = getEnvironmentString(context, R.string.live)
            val path = environment + context.getString(
                R.string.send_normal_questionnaire_answers,
                physicalCenterId
            )
            val memberId = loginRepository.loginPreferences.getIdSocio()
            // Each response is stamped with idMemberQuestionnaire in place, so the caller's list
            // items are changed even if the post later fails.
            formResponses.forEach{
                it.idMemberQuestionnaire = idMemberQuestionnaire
            }
            val questionnaireToSend =
                AnswersNormalQuestionnaire(idMemberQuestionnaire, physicalCenterId, memberId, formResponses)
            // This uses the same endpoint resource as updateAnswers, but sends the answers with
            // POST where updateAnswers uses PUT.
            questionnaireApi.postAnswers(path, questionnaireToSend).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun updateAnswers(
        physicalCenterId: Int,
        formResponses: ArrayList<FormMapper.FormResponse>,
        idMemberQuestionnaire: Int
    ): Result<Unit> {
        return try {
            val environment = getEnvironmentString(context, R.string.live)
            val path = environment + context.getString(
                R.string.send_normal_questionnaire_answers,
                physicalCenterId
            )
            val sendThis = AnswersNormalQuestionnaire(
                idMemberQuestionnaire, physicalCenterId,
                loginRepository.loginPreferences.getIdSocio(), formResponses
            )

            val response = questionnaireApi.putAnswers(path, sendThis).await()
            // Only status 200 counts as success. Any other code, even another 2xx, yields an
            // ErrorResult wrapping an empty Exception that carries no status detail.
            if (response.code() == 200) {
                SuccessResult(Unit)
            } else {
                ErrorResult(Exception())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
