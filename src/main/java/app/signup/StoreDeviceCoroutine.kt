/*
 * Logs in with mail and password, passing the device identity's id as the token.
 */
package app.signup

internal suspend fun LoginViewModel.storeDevice(login: String, password: String) = loginRepository
    .login(
        mail = login,
        password = password,
        firebaseToken = uniqueIdDeviceRepository.getDeviceIdentity().deviceId
    )
