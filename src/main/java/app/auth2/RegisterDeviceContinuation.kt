package app.auth2

import com.zalnerix.common.entities.api.DeviceIdentity
import app.result.RequestResult

suspend fun AuthViewModel.registerDevice(email: String): RequestResult {
    // Only the deviceId is sent with the magic-link login.
    val deviceIdentity: DeviceIdentity = deviceIdentityProvider.deviceIdentity()
    return loginRepository.loginWithMagicLink(email, deviceIdentity.deviceId)
}
