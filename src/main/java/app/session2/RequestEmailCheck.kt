/*
 * Sends the e-mail and password to the sign-up repository's sendVerificationCode and returns its
 * result.
 */
package app.session2

class RequestEmailCheck(
    val viewModel: RegisterViewModel, val email: String, val password: String
) {
    suspend fun execute() = viewModel.signUpRepository.sendVerificationCode(email, password)
}
