package token

import app.api2.RegisterTokenRequest
import app.prefs.RegisterTokenPrefs
import app.result.Result

/**
 * Sends a new push token to the backend and holds where the accepted token is kept
 * (FirebaseControlMessagingService.onNewToken saves it there once the call succeeds).
 */
class DeviceTokenRepository(
    private val registerTokenRequest: RegisterTokenRequest,
    @JvmField val deviceTokenPrefs: DeviceTokenPrefs,
) {
    constructor(registerTokenRequest: RegisterTokenRequest, registerTokenPrefs: RegisterTokenPrefs) :
        this(registerTokenRequest, DeviceTokenPrefs(registerTokenPrefs))

    suspend fun registerDeviceToken(token: String): Result<Any?> = registerTokenRequest.registerToken(token)
}

/** The preferences file and key under which the registered push token is stored. */
class DeviceTokenPrefs(registerTokenPrefs: RegisterTokenPrefs) {
    @JvmField val preferences = registerTokenPrefs.preferences
    @JvmField val key = registerTokenPrefs.tokenKey
}
