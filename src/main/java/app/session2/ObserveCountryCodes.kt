/*
 * Loads the country code list through FetchCountryCodes on the IO dispatcher and publishes it on
 * the view model's loadingState. Observers get the data on success and null on error, so null
 * marks a failed load. Any other result type leaves loadingState unchanged.
 */
package app.session2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveCountryCodes(val viewModel: RegisterViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: a coroutine block for launch; the continuation is unused. */
    constructor(viewModel: RegisterViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            FetchCountryCodes(viewModel).execute()
        }
        if (result is SuccessResult<*>) {
            viewModel.loadingState.postValue(result.data)
        } else if (result is ErrorResult<*>) {
            viewModel.loadingState.postValue(null)
        }
    }
}
