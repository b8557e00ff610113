/*
 * Retrofit endpoints for generic forms at caller-supplied URLs. One fetches a Form and the other
 * posts a list of responses. Results come back as Deferred values, and Response<Unit> exposes the
 * HTTP status without a body.
 */
package app.questionnaire.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.Form;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface FormApi {
    @GET
    Deferred<Form> getForm(@Url String url);
    @POST
    Deferred<Response<Unit>> postFormResponses(@Url String url, @Body ArrayList<FormMapper.FormResponse> response);
}
