/*
 * Retrofit endpoints for questionnaires, each at a full URL supplied by the caller. They fetch the
 * form, the stored answers and the questionnaire state, and send answers by POST or PUT with the
 * same body type. Results are Deferred values to await, and the write calls return Response<Unit>
 * so the caller can check the status code.
 */
package app.questionnaire.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.Form;
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface QuestionnaireApi {

    @GET
    Deferred<Form> getForm(@Url String url);

    @GET
    Deferred<AnswersNormalQuestionnaire> getAnswers(@Url String url);

    @POST
    Deferred<Response<Unit>> postAnswers(@Url String url, @Body AnswersNormalQuestionnaire questionnaire);

    @PUT
    Deferred<Response<Unit>> putAnswers(@Url String url, @Body AnswersNormalQuestionnaire questionnaire);

    @GET
    Deferred<StateQuestionnaire> getState(@Url String url);

}
