/*
 * Requests new TOTP data from the view model's two-factor repository.
 */
package app.login

internal class TotpFetcher(private val viewModel: Auth2FAViewModel) {
    suspend fun fetch() = viewModel.auth2FARepository.generateTotp()
}
