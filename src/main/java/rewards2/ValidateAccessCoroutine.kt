/*
 * Redeems a code off the main thread and reports success as a Boolean to a callback.
 */
package rewards2

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Redeems [code] on the IO dispatcher and reports whether it succeeded. */
internal class ValidateAccessCoroutine(
    private val onResult: (Boolean) -> Unit,
    private val owner: RewardsLoginViewModel, private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = withContext(Dispatchers.IO, RedeemCodeCoroutine(owner, code))
        // Any result other than SuccessResult reports false; onResult runs back in the caller's
        // context.
        onResult(result is SuccessResult<*>)
    }
}
