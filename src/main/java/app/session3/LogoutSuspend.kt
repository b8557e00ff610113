package app.session3

import app.api2.LogoutRepository
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables
//endregion
import app.booking.signalr.BookingHubClient
//region needs app/notification2/LocationPermissions.java
import app.notification2.LocationPermissions
//endregion
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun logoutSuspend(owner: DeleteAccountViewModel) {
    val c: Result<*> = withContext(Dispatchers.IO) {
        owner.deleteAccountRepository.deleteAccount()
    }
    when {
        // Local state is cleared only after the server confirms the account deletion. On error
        // nothing is cleared and false is posted.
        c is SuccessResult -> {
            val logoutRepository: LogoutRepository = owner.logoutRepository
            logoutRepository.clearPreferences()
            InfoDataDialogs.clearCache(logoutRepository.context)
            try {
                // Drops the shared hub client so the next session builds a new one. Any exception
                // from that setter is swallowed so cleanup continues.
                BookingHubClient.instance = null
            } catch (e: Exception) {
            }
            logoutRepository.chatAuthRepository.auth = null
            owner.resultEvent.setValue(true)
        }

        c is ErrorResult -> owner.resultEvent.setValue(false)
    }
}

/**
 * The delete-account coroutine as the click handler launches it (ActionDispatcher): runs
 * logoutSuspend. The continuation argument is the slot of the compiled lambda; it is unused.
 */
class LogoutSuspend(
    private val owner: DeleteAccountViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = logoutSuspend(owner)
}
