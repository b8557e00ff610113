/*
 * Sends the icebreaker on the IO dispatcher and reports the outcome through the view model's
 * config-later state.
 */
package app.icebreaker2

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class RefreshStateCoroutine(
    private val viewModel: ConfigLaterViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the config-later dialog launches it, with the decompiled continuation argument (unused). */
    constructor(viewModel: ConfigLaterViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val coroutineDispatcher = Dispatchers.IO
        val anon = LoadProfileCoroutine(viewModel)
        val result = withContext(coroutineDispatcher, anon)
        // Any result that is not a SuccessResult, including an error or null, becomes an error
        // event, so each run sets exactly one of success or error.
        viewModel.configLaterState.value = if (result is SuccessResult<*>) {
            ConfigLaterEvent(success = true)
        } else {
            ConfigLaterEvent(error = true)
        }
    }
}
