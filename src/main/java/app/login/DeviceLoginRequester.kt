/*
 * Logs in with the stored token, the device id and the account ids joined with no separator, so
 * ids a and b give ab.
 */
package app.login

internal class DeviceLoginRequester(
    private val viewModel: Bound
) {
    suspend fun request() =
        viewModel.login2FaRepository.login2Fa(
            token = viewModel.loginPreferences.token,
            accountsIds = viewModel.accountIds.joinToString("", transform = NonNullStringMapper),
            deviceId = viewModel.deviceIdentityProvider.fetch().deviceId
        )
}
