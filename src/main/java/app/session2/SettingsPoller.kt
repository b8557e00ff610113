/*
 * Pings the server through TermsLoader on the IO dispatcher, then posts to errorEvent whether the
 * result was a SuccessResult. That means true on success and false for an ErrorResult or any other
 * Result. A value that is not a Result fails the cast before anything is posted.
 */
package app.session2

import app.bodyfat.runWithContextSuspend
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsPoller(
    private val owner: CentersSignUpViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form VerifyEmailClickListener starts (the continuation is not kept). */
    constructor(owner: CentersSignUpViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = poll()

    suspend fun poll() {
        val dispatcher = Dispatchers.IO
        val result = withContext(dispatcher) { TermsLoader(owner).load() } as Result<*>
        owner.errorEvent.postValue(result is SuccessResult<*>)
    }
}
