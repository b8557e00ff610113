/*
 * Serves as one callback for two sources that both trigger a FitSyncViewModel sync: with eventType
 * 0 it receives lifecycle events, and otherwise it receives activity results. The type of param
 * must match eventType, or the cast throws ClassCastException.
 */
package app.lifecycle

import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.dashboard.viewmodel.FitSyncViewModel
import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Lambda

class HealthSyncCallback(
    val presenter: FitSyncViewModel,
    val eventType: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (eventType) {
            0 -> {
                val event = param as Lifecycle.Event
                when (event) {
                    // Only ON_RESUME starts a sync; every other event is ignored.
                    Lifecycle.Event.ON_RESUME -> presenter.syncFitData()
                    else -> Unit
                }
            }
            else -> {
                val result = param as ActivityResult
                // A sync runs only for result code -1 with returned data whose
                // IS_HEALTH_CONNECT_SYNC extra is true; a missing extra counts as false.
                if (result.resultCode == -1) {
                    val intent: Intent? = result.data
                    if (intent != null) {
                        if (intent.getBooleanExtra("IS_HEALTH_CONNECT_SYNC", false)) {
                            presenter.syncFitData()
                        }
                    }
                }
            }
        }
    }
}
