/*
 * Loads the induction questionnaire form and posts its answers through FormApi, building each
 * request path by prefixing an endpoint resource string with the live environment's base string.
 * Both suspend functions turn any thrown Exception into an ErrorResult instead of letting it
 * propagate to the caller.
 */
package app.questionnaire

import app.R
import app.booking.ui4.getEnvironmentString
import app.questionnaire.api.FormApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import android.content.Context
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

class InductionQuestionnaireRepository(
    private val context: Context,
    private val inductionQuestionnaireApi: FormApi
) {

    suspend fun getInductionForm(): Result<FormMapper.CompleteForm?> {
        return try {
            // The endpoint resource is appended directly to the environment string, so any
            // separator between the two parts must come from the resource values themselves.
            val path = getEnvironmentString(context, R.string.live) + context
                .getString(R.string.induction_questionnaire)
            val form = inductionQuestionnaireApi.getForm(path).await()
            SuccessResult(FormMapper.getInductionForm(form))
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun submitInductionAnswers(formResponses: ArrayList<FormMapper.FormResponse>) : Result<Unit> {
        return try {
            val path = getEnvironmentString(context, R.string.live) + context
                .getString(R.string.submit_induction_answers)
            inductionQuestionnaireApi.postFormResponses(path, formResponses).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
