package app.notifications3

import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the device token to the backend and returns the call result.
 */
internal class RegisterDeviceTokenSuspend(
    private val act: AccountStatus,
    private val pack: String,
) : suspend (CoroutineScope) -> ApiResult {

    /**
     * Returns the raw result so the caller decides whether to persist the token.
     */
    override suspend fun invoke(p1: CoroutineScope): ApiResult =
        act.deviceTokenRepository.registerDeviceToken(pack)
}
