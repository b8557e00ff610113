/*
 * Same flow as the push setting, for wanting polls: the server change runs on the IO dispatcher,
 * and only a success stores the value locally under wantPollsKey.
 */
package app.session3

import app.bodyfat.ScreenComposables
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers

internal suspend fun storeFlagSuspend(owner: NotificationNoticesViewModel, value: Boolean) {
    val c: Result<Any?> = ScreenComposables.runWithContextSuspend(Dispatchers.IO) {
        owner.pollsRepository.changeWantPolls(value)
    }
    when {
        c is SuccessResult -> {
            val settingsPreferences = owner.pollsRepository.settingsPreferences
            settingsPreferences.preferences.edit()
                .putBoolean(settingsPreferences.wantPollsKey, value)
                .apply()
            owner.loadingEvent.setValue("")
        }

        // An error leaves the stored preference unchanged and shows the general error text.
        c is ErrorResult -> {
            val errorMessage = owner.context.resources.getString(R.string.error_message_general)
            owner.resultEvent.setValue(errorMessage)
        }
    }
}
