/*
 * Runs one of four actions on the sync activity, chosen by index: finish with a cancelled result,
 * finish with an OK result carrying a sync flag, or open a store listing through a VIEW intent.
 * Any other index hands off to BindingAdapters.openHealthConnect.
 */
package app.healthconnect

import android.content.Intent
import android.net.Uri
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import app.notification2.BindingAdapters
import kotlin.jvm.internal.Lambda

/**
 * Acciones disponibles en la pantalla de sincronización.
 *
 * @property activity Actividad desde donde se ejecutan las acciones.
 * @property index Identificador del comportamiento.
 */
public class SyncActivityAction(
    val activity: SyncWithHealthConnectActivity,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.setResult(0)
                activity.finish()
            }
            1 -> {
                // Result code -1 is Activity.RESULT_OK, so the caller sees success with
                // IS_HEALTH_CONNECT_SYNC set to true. Index 0 returns 0, which is RESULT_CANCELED.
                activity.setResult(-1, Intent().putExtra("IS_HEALTH_CONNECT_SYNC", true))
                activity.finish()
            }
            2 ->
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")),
                )
            else -> BindingAdapters.openHealthConnect(activity)
        }
    }
}
