/*
 * Logs in with email and password through loginRepository.autoLogin.
 */
package app.auth2

import app.result.Result

suspend fun AuthViewModel.loginRequest(email: String, password: String): Result<Any?> {
    return loginRepository.autoLogin(email, password)
}
