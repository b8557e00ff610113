/*
 * Waits one second and then publishes the given visibility and error flags as the view model's
 * status, with visible repeated as the pair's first value.
 */
package service

import kotlinx.coroutines.delay

internal class DelayedStatusEmitter(
    private val viewModel: ServiceViewModel,
    private val visible: Boolean,
    private val showError: Boolean,
) {

    suspend fun emit() {
        delay(1000)
        viewModel.status.value = Pair(
            visible,
            StatusState(
                visible = visible,
                showError = showError
            )
        )
    }
}
