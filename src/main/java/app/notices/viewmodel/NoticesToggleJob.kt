package app.notices.viewmodel

import app.session3.NotificationNoticesViewModel
import app.session3.storeFlagSuspend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine of the notices (polls) switch: saves the choice remotely, then locally
 * (storeFlagSuspend). The continuation argument is the slot of the compiled lambda; it is unused.
 */
class NoticesToggleJob(
    private val viewModel: NotificationNoticesViewModel,
    private val isChecked: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storeFlagSuspend(viewModel, isChecked)
    }
}
