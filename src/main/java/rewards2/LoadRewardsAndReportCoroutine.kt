/*
 * Confirms a reward on the IO dispatcher and, only if that succeeds, refreshes settings for the
 * current device identity before telling the callback whether confirmation succeeded.
 */
package rewards2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRewardsAndReport(callback: (Boolean) -> Unit, rewardRequest: RewardsDeviceViewModel) {
    val result = withContext(Dispatchers.IO) {
        rewardRequest.rewardsRepository.confirmReward()
    }
    if (result is SuccessResult) {
        withContext(Dispatchers.IO) {
            rewardRequest.settingsRepository.refreshSettings(rewardRequest.uniqueIdDeviceRepository.getDeviceIdentity())
        }
    }
    // The callback runs even on failure, receiving false.
    callback(result is SuccessResult)
}
