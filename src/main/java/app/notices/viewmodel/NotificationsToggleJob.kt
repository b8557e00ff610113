package app.notices.viewmodel

import app.session3.NotificationNoticesViewModel
import app.session3.saveBooleanSuspend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine of the push-notifications switch: saves the setting remotely, then locally
 * (saveBooleanSuspend). The continuation argument is the slot of the compiled lambda; it is unused.
 */
class NotificationsToggleJob(
    private val viewModel: NotificationNoticesViewModel,
    private val isChecked: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveBooleanSuspend(viewModel, isChecked)
    }
}
