/*
 * Sends the push-notification choice to the server on the IO dispatcher. On success it copies
 * owner.showNotices into the shared preferences and signals loadingEvent; on error it posts the
 * general error text to resultEvent.
 */
package app.session3

import app.bodyfat.ScreenComposables
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers

internal suspend fun saveBooleanSuspend(owner: NotificationNoticesViewModel, value: Boolean) {
    val c: Result<Any?> = ScreenComposables.runWithContextSuspend(Dispatchers.IO) {
        owner.notificationNoticesSettingsRepository.setNotificationPush(value)
    }
    when {
        c is SuccessResult -> {
            val notificationNoticesSettingsRepository = owner.notificationNoticesSettingsRepository
            val showNotices = owner.showNotices
            val settingsPreferences = notificationNoticesSettingsRepository.settingsPreferences
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so this step does not block the caller.
            settingsPreferences.preferences.edit()
                .putBoolean(settingsPreferences.notificationPushKey, showNotices)
                .apply()
            owner.loadingEvent.setValue("")
        }

        c is ErrorResult -> {
            val errorMessage = owner.context.resources.getString(R.string.error_message_general)
            owner.resultEvent.setValue(errorMessage)
        }
    }
}
