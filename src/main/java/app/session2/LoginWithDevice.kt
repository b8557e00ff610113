/*
 * Calls loginRepository.login with the credentials and the deviceId from uniqueIdDeviceRepository.
 */
package app.session2

internal suspend fun AuthViewModel.loginWithDevice(
    userEmail: String,
    userPassword: String
) = loginRepository.login(
    userEmail,
    userPassword,
    uniqueIdDeviceRepository.fetchDeviceIdentity().deviceId
)
