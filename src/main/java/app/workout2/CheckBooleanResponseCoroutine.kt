/*
 * Sends the session's mobile origin off the main thread and publishes the result as a new
 * WorkoutScreenState.
 */
package app.workout2

import app.result.SuccessResult
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.checkBooleanResponseCoroutine(sessionOrigin: WorkoutMobileOrigin) {
    when (val result =
        withContext(Dispatchers.IO) { sendMobileOriginCoroutine(sessionOrigin = sessionOrigin) }) {
        is SuccessResult -> {
            mutableScreenState.value = WorkoutScreenState(successSessionMobile = result.data.value)
        }

        else -> {
            // Any non-success result ends here, and the new state replaces the old one, so earlier
            // success data is not kept.
            mutableScreenState.value = WorkoutScreenState(errorSessionMobile = true)
        }
    }
}
