package app.auth2

import app.result.RequestResult

/**
 * Returns the repository result unchanged; callers switch to IO before calling.
 */
suspend fun AuthViewModel.loginRequest(email: String?, password: String): RequestResult {
    return loginRepository.autoLogin(email, password)
}
