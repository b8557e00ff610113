package app.home.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the Firebase messaging token to the backend; a failure is dropped and the token is sent
 * again on the next start.
 */
class ResultTokenLauncher(
    private val viewModel: HomeViewModel,
    private val token: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.registerTokenRepository.registerToken(token)
    }
}
