/*
 * Sends the scale configuration to the settings repository on the IO dispatcher. Whether that
 * succeeded is then recorded in the config session store and posted on resultEvent.
 */
package app.session3

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncBasculeConfigCoroutine(
    private val parent: DistanceUnitViewModel,
    private val basculeConfig: BasculeConfig,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As the scale settings' save (BasculeConfigClickListener 0) launches it. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            parent.settingsRepository.updateBodyData(basculeConfig)
        }
        // Anything other than SuccessResult counts as false. putConfigSession receives the flag
        // before resultEvent is set.
        val response = result is SuccessResult
        parent.basculeConfigRepository.putConfigSession(response)
        parent.resultEvent.value = response
    }
}
