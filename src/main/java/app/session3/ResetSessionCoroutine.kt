/*
 * Logs out through the repository on the IO dispatcher. Only after a success does it clear local
 * session state, then report through sessionEvent: true after cleanup, false on error. As a
 * suspend lambda over CoroutineScope it can be passed directly to a launcher, which ignores the
 * scope.
 */
package app.session3

import app.bodyfat.runWithContextSuspend
import app.booking.signalr.BookingHubClient
//region needs app/notification2/LocationPermissions.java
import app.notification2.LocationPermissions
//endregion
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetSessionCoroutine(private val viewModel: MainViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As SettingsClickListener launches it; the continuation is the slot of the compiled lambda. */
    constructor(viewModel: MainViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        when (val result: Result<*> =
            withContext(Dispatchers.IO) { viewModel.logoutRepository.logout() }) {
            is SuccessResult -> {
                // Inside run, clearPreferences, context and chatAuthRepository resolve on
                // logoutRepository. The cleanup runs on the caller's context once IO returns.
                viewModel.logoutRepository.run {
                    clearPreferences()
                    InfoDataDialogs.clearCache(context)
                    BookingHubClient.clear()
                    chatAuthRepository.auth = null
                    // Set last, so true is posted only after preferences, caches, the hub client
                    // and chat auth are cleared. An error leaves all of them untouched.
                    viewModel.sessionEvent.value = true
                }
            }

            is ErrorResult -> viewModel.sessionEvent.value = false
        }
    }
}
