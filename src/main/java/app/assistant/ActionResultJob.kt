/*
 * Runs FlagRefreshJob on the IO dispatcher and publishes whether it succeeded as a boolean.
 * Because it is a suspend function of CoroutineScope, an instance can serve directly as a
 * coroutine body.
 */
package app.assistant

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionResultJob(
    private val viewModel: InductionAssistantViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionDispatcher launches (view model, continuation), as a coroutine body. */
    constructor(viewModel: InductionAssistantViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val response = withContext(Dispatchers.IO) { FlagRefreshJob(viewModel).execute() }
        // A null or error response writes false, and only a SuccessResult writes true.
        viewModel.errorEvents.value = response is SuccessResult
    }
}
