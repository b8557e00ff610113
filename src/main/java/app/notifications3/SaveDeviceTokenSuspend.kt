package app.notifications3

import app.network.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers the device token on the IO dispatcher and stores it locally once accepted.
 */
internal class SaveDeviceTokenSuspend(
    private val account: AccountStatus,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {

    /** As FirebaseControlMessagingService.onNewToken launches it; the continuation is the compiled lambda's slot. */
    constructor(account: AccountStatus, token: String, continuation: kotlin.coroutines.Continuation<*>?) : this(account, token)

    override suspend fun invoke(p1: CoroutineScope) {
        val t = token
        val a = account
        // The network call runs on the IO dispatcher; this coroutine resumes after it finishes.
        val result = withContext(Dispatchers.IO, RegisterDeviceTokenSuspend(a, t))
        // Any result other than ApiSuccess leaves the stored token unchanged, so the next attempt
        // sends it again.
        if (result is ApiSuccess) {
            val prefs = a.deviceTokenRepository.deviceTokenPrefs
            // apply writes to disk in the background, so a failure to persist is not reported
            // here.
            prefs.preferences.edit().putString(prefs.key, t).apply()
        }
    }
}
