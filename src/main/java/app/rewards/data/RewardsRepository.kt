/*
 * Wraps the rewards HTTP API in suspend calls that build each endpoint URL from an
 * environment-specific base string plus a per-call path resource, await the API's deferred
 * response, and turn the payload into UI models. The methods keep no mutable state of their own,
 * so they can be called in any order or concurrently. Read calls convert the response body element
 * by element, while Unit calls look only at the HTTP status and ignore any body.
 */
package app.rewards.data

import android.content.Context
import app.api2.SettingsRepository
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlin.coroutines.cancellation.CancellationException
import com.zalnerix.common.entities.api.reward.history.toRewardHistory
import com.zalnerix.common.entities.api.reward.redeemAvailable.toRewardRedeemProduct
import com.zalnerix.common.entities.api.reward.referrals.toReferrals
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams
import com.zalnerix.common.entities.api.reward.rewardsSettings.toRedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import com.zalnerix.common.entities.uimodel.rewards.ReferralData as Referrals
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import rewards.RewardsApi

/**
 * Every call returns a Result and throws only on coroutine cancellation: transport or parse exceptions become
 * ErrorResult(ex), and non-2xx responses on Unit calls become ErrorResult with the HTTP code.
 */
class RewardsRepository(private val context: Context, private val settingsRepository: SettingsRepository, private val rewardsApi: RewardsApi) {

    suspend fun requestReward(rewardType: Int, productId: String, voucher: String): Result<Unit> {
        return try {
            // The base endpoint and path resource are joined exactly as stored, with no separator
            // inserted between them.
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiRequiredReward)
            // RewardParams receives productId, voucher and rewardType positionally, an order that
            // differs from this method's own parameter order.
            val rewardParam = RewardParams(productId, voucher, rewardType)
            val res = rewardsApi.setRequiredReward(apiUrl, rewardParam).await()
            if (res.isSuccessful) {
                SuccessResult(Unit)
            } else {
                // For example, a 404 response yields an ErrorResult whose message is "Code Http ->
                // 404".
                ErrorResult(Throwable("Code Http -> ${res.code()}"))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // CancellationException is rethrown above so cancellation propagates; other
            // exceptions yield ErrorResult.
            ErrorResult(ex)
        }
    }

    suspend fun confirmReward(): Result<Unit> {
        return try {
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiConfirmReward)
            // No body or parameters are sent, so the URL alone identifies what is being confirmed.
            val res = rewardsApi.postRewardAction(apiUrl).await()
            if (res.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(Throwable("Code Http -> ${res.code()}"))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    suspend fun getRewardsHistory(): Result<List<RewardHistory>> {
        return try {
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiRewardsHistory)
            // An empty response list maps to SuccessResult with an empty list, not to an error.
            val data = rewardsApi.getRewardsHistory(apiUrl).await().map {
                it.toRewardHistory()
            }
            SuccessResult(data)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    suspend fun getRedeemAvailable(): Result<List<RewardRedeemProduct>> {
        return try {
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiRedeemAvailable)
            // Each item is converted independently, so one conversion that throws discards the
            // whole list and the call returns ErrorResult.
            val data = rewardsApi.getRedeemAvailable(apiUrl).await().map {
                it.toRewardRedeemProduct()
            }
            SuccessResult(data)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    suspend fun getReferrals(): Result<List<Referrals>> {
        return try {
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiReferrals)
            // Order of the returned referrals follows the response order, since map keeps element
            // positions.
            val data = rewardsApi.getReferrals(apiUrl).await().map {
                it.toReferrals()
            }
            SuccessResult(data)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    suspend fun getRewardsHome(): Result<RewardsHomeState> {
        return try {
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiRewardsSettings)
            val settings = rewardsApi.getRewardsSettings(apiUrl).await()
            // The home state is assembled from a single settings response, so points, ambassador
            // URL and redeem options always come from the same call.
            val rewardsHomeState = RewardsHomeState(
                points = settings.points.toString(),
                urlAmbassador = settings.urlAmbassador,
                redeem = settings.redeem.map {
                    // Redeem entries map one-to-one, so an empty redeem array gives an empty
                    // redeem list in the state.
                    it.toRedeemViewData()
                }
            )
            SuccessResult(rewardsHomeState)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    suspend fun sendRewardCode(code: String): Result<Unit> {
        return try {
            // code is passed as a format argument to getString, which substitutes it into the path
            // resource's placeholder as given, without URL encoding.
            val apiUrl = getEnvironmentString(context, R.string.endPoint) + context.getString(R.string.apiSendRewardCode, code)
            // The reward code travels only in the URL; the POST is made without a request body
            // argument.
            val res = rewardsApi.postRewardRequest(apiUrl).await()
            if (res.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(Throwable("Code Http -> ${res.code()}"))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }
}
