/*
 * Launchable block that refreshes the device's settings on the IO dispatcher and then
 * re-initializes the view model.
 */
package app.dashboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshDeviceContinuation(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form HomeViewModel launches (the view model and the coroutine's completion, unused). */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // This finishes before initialize runs. If it throws, initialize is skipped.
        withContext(Dispatchers.IO) { RegisterDeviceContinuation(viewModel)() }

        viewModel.initialize()
    }
}
