/*
 * Refreshes the center settings off the main thread and reports whether that worked. invoke runs
 * SendDeviceIdentityLambda on the IO dispatcher, then posts the outcome to pendingEvent.
 */
package app.home.domain

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckCenterResultLambda(private val repository: DashboardViewModel) :
    suspend (CoroutineScope) -> Unit {

    /** The form DiaryFragmentListener launches (its arguments and the coroutine's completion, unused). */
    constructor(repository: DashboardViewModel, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SendDeviceIdentityLambda(repository).invoke()
        }
        // Only a success posts true. An error, or any other result type, posts false.
        repository.pendingEvent.postValue(result is app.result.SuccessResult)
    }

}
