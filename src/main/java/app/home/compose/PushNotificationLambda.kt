package app.home.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes whether the member has a push notification pending, as stored in the member
 * preferences.
 */
class PushNotificationLambda(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hasNotification =
            viewModel.settingsRepository.getMemberPreferences().notifications.hasPushNotificationPending
        val state = viewModel.currentState
        viewModel.publish(
            HomeUiState(hasNotification, state.hasChatMessage, state.data, state.notificationActive, 0))
    }
}
