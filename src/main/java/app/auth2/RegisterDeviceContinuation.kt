/*
 * Starts a magic-link login for the email, using this device's id.
 */
package app.auth2

import com.zalnerix.common.entities.api.DeviceIdentity
import app.result.Result

suspend fun AuthViewModel.registerDevice(email: String): Result<Any?> {
    // The identity is fetched first because the login call needs its deviceId.
    val deviceIdentity: DeviceIdentity = uniqueIdDeviceRepository.fetchDeviceIdentity()
    return loginRepository.loginWithMagicLink(email, deviceIdentity.deviceId)
}
