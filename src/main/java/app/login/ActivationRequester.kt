/*
 * Sends the entered code for verification through the two-factor repository.
 */
package app.login

internal class ActivationRequester(
    private val viewModel: InitStateBlock,
    private val code: String
) {
    suspend fun request() = viewModel.login2FaRepository.verifyAuthCode(code = code)
}
