package app.home.compose

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the home tabs (once per view model) and any pending push into the home state.
 */
class HomeStateLoader(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.currentState
        // The tabs come from the custom app, which does not change while the home screen lives.
        val navs = if (viewModel.launched.compareAndSet(false, true)) {
            (LoadHomeNavs(viewModel, null) as suspend (CoroutineScope) -> Any?)(scope) as HomeNavs
        } else {
            state.data
        }
        // The push is consumed when read, so a later resume does not open it again.
        val push = (LoadPushConfig(viewModel, null) as suspend (CoroutineScope) -> Any?)(scope) as NotificationPushConfig?
        viewModel.publish(
            HomeUiState(state.hasNotification, state.hasChatMessage, navs, push ?: state.notificationActive, 0))
    }
}
