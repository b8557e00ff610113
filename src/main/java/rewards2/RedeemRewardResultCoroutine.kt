/*
 * Requests a reward on the IO dispatcher and tells the callback whether the request succeeded.
 */
package rewards2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun redeemRewardResult(callback: (Boolean) -> Unit, source: RewardsLoginViewModel, clientId: String, rewardId: String) {
    val result = withContext(Dispatchers.IO) {
        // The center id is read from session preferences inside the same IO block, just before the
        // request.
        val centerId = source.loginRepository.sessionPreferences.getCenterId()
        source.rewardsRepository.requestReward(
            centerId = centerId,
            clientId = clientId,
            rewardId = rewardId
        )
    }
    callback(result is SuccessResult)
}
