/*
 * Pings the server through the sign-up repository and returns the repository's result untyped.
 */
package app.session2

class TermsLoader(
    private val owner: CentersSignUpViewModel,
) {
    suspend fun load(): Any {
        return owner.signUpRepository.pingServer()
    }
}
