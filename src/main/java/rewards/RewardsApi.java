/*
 * Declares the Retrofit endpoints for rewards. Each call takes its complete address through @Url,
 * so callers build every URL. Each returns a coroutine Deferred, which needs a Deferred call
 * adapter registered on the Retrofit instance.
 */
package rewards;

import kotlin.Unit;

import com.zalnerix.common.entities.api.reward.history.RewardsHistory;
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailable;
import com.zalnerix.common.entities.api.reward.referrals.Referrals;
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams;
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface RewardsApi {

    /**
     * Calls returning Response<Unit> expose the status and headers with no body to convert; the
     * GET calls return only the converted body.
     */
    @POST
    Deferred<Response<Unit>> postRewardAction(
            @Url String url
    );

    @GET
    Deferred<RedeemAvailable> getRedeemAvailable(
            @Url String url
    );

    /**
     * The RewardParams body is serialised by the converter registered with Retrofit.
     */
    @PUT
    Deferred<Response<Unit>> setRequiredReward(
            @Url String url,
            @Body RewardParams body
    );

    @GET
    Deferred<RewardsHistory> getRewardsHistory(
            @Url String url
    );

    @POST
    Deferred<Response<Unit>> postRewardRequest(
            @Url String url
    );

    @GET
    Deferred<Referrals> getReferrals(
            @Url String url
    );

    @GET
    Deferred<RewardsSettings> getRewardsSettings(
            @Url String url
    );
}
