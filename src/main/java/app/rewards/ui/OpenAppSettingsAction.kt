/*
 * A no-argument callback that resets two Compose boolean states and then opens the system details
 * screen for this app. The two modes run the same steps and differ only in which helper sets the
 * first state to false.
 */
package app.rewards.ui

import actions.ActionKt
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.workout.ui.LazyKt

// Clears both flags and opens this app's system settings page.
class OpenAppSettingsAction(
    private val launcher: Context,
    private val bitmap: MutableState<Boolean>,
    private val uri: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    public override fun invoke() {
        when (mode) {
            0 -> {
                LazyKt.setVisible(bitmap, false)
                uri.value = false
                val androidIntent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS"
                )
                androidIntent.addFlags(268435456)
                // Builds a package URI from the app's own package name, which tells the settings
                // screen which app's page to show.
                val androidUri = Uri.fromParts(
                    "package", launcher.packageName, null as String?
                )
                androidIntent.setData(androidUri)
                // Launched from the stored Context only after both states have changed, so the
                // state writes have already happened even if startActivity throws.
                launcher.startActivity(androidIntent)
            }
            else -> {
                ActionKt.setVisibleFlag(bitmap, false)
                uri.value = false
                val androidIntent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS"
                )
                androidIntent.addFlags(268435456)
                val androidUri = Uri.fromParts(
                    "package", launcher.packageName, null as String?
                )
                androidIntent.setData(androidUri)
                launcher.startActivity(androidIntent)
            }
        }
    }

}
