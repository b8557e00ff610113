/*
 * Chains two repository calls on the IO dispatcher. The on-boarding check runs with the requested
 * active flag, and only if it succeeds a settings refresh for this device's identity follows.
 * permissionEvent is true only when both calls succeed.
 */
package app.session3

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncDeviceCoroutine(
    private val parent: PropertyPermissionViewModel,
    private val active: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As PropertyPermissionViewModel.onChangeOnBoarding launches it. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val checkActiveOnBoardingResult = withContext(Dispatchers.IO) {
            parent.checkPropertyPermissionRepository.checkActiveOnBoarding(active)
        }
        // An ErrorResult skips the refresh entirely.
        when (checkActiveOnBoardingResult) {
            is SuccessResult -> {
                val refreshSettingsResult = withContext(Dispatchers.IO) {
                    // getDeviceIdentity runs inside the IO block as well, off the caller's thread.
                    parent.settingsRepository.refreshSettings(parent.uniqueIdDeviceRepository.getDeviceIdentity())
                }
                parent.permissionEvent.value = refreshSettingsResult is SuccessResult
            }

            is ErrorResult -> parent.permissionEvent.value = false
        }
    }
}
