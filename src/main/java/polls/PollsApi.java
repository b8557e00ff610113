/*
 * Retrofit interface for polls: each call takes its whole URL as an @Url argument and returns a
 * Deferred, which needs a matching call adapter. answerPoll posts a body, changeWantPoll puts one,
 * and confirmPoll puts none.
 */
package polls;

import kotlin.Unit;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls;
import com.zalnerix.common.entities.api.polls.PollData;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PollsApi {
    @POST
    Deferred<Unit> answerPoll(@Url String url, @Body ParamsAnswerPoll body);

    @PUT
    Deferred<Unit> changeWantPoll(@Url String url, @Body ParamsChangeWantPolls paramSetWantPolls);

    @PUT
    Deferred<Unit> confirmPoll(@Url String url);

    @GET
    Deferred<PollData> getPoll(@Url String url);
}
