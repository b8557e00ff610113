/*
 * Refreshes settings for this device off the main thread, then reads the member's pending-push
 * flag only if that refresh succeeded, and passes the flag to the view model's UI state.
 */
package app.notifications2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckPendingNotifications(
    private val viewModel: NotificationHistoryViewModel,
) {
    internal suspend fun run() {
        val preferencesResult =
            withContext(Dispatchers.IO) { DeviceIdentitySync(viewModel).run() }
        // Any failure while reading the preferences counts as no pending push.
        val hasPendingPush =
            try {
                if (preferencesResult is SuccessResult<*>) {
                    viewModel.settingsRepository.memberPreferences
                        .notifications
                        .hasPushNotificationPending
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        // Runs on whatever dispatcher the caller uses; RefreshNotifications launches this on IO.
        viewModel.emitUiState(hasPendingPush = hasPendingPush)
    }
}
