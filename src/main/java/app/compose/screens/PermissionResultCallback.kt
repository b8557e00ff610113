/*
 * Handles three activity results for WeighFragment, and renderMode chooses which one: a
 * multi-permission request, a Bluetooth-enable request or a location-enable request. Each branch
 * either continues the weighing flow through checkAndStartScan or checkPermissionsThenScan, or
 * shows a ConfirmationDialogFragment whose buttons go to a WeighActionListener with its own mode.
 * The fragment must be attached when a result arrives, because the branches call requireActivity
 * and getString on it.
 */
package app.compose.screens

import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.result2.ConfirmationDialogFragment
import app.result2.DialogConfirmationData
import com.zalnerix.health.ui.fragments.WeighFragment

class PermissionResultCallback(
    weighFragment: WeighFragment,
    i: Int,
) : ActivityResultCallback<Any?> {

    /**
     * 0 selects the permission branch, 1 the Bluetooth branch, and any other value the location
     * branch.
     */
    val renderMode: Int = i

    val renderInfoProvider: WeighFragment = weighFragment

    override fun onActivityResult(obj: Any?) {
        val fragment = renderInfoProvider
        when (renderMode) {
            // Result of the permission request
            0 -> {
                val result = obj as Map<*, *>
                // Keeps only the denied entries, so a result where every permission was granted
                // leaves this map empty and falls through to checkAndStartScan.
                val linkedHashMap = LinkedHashMap<Any?, Any?>()
                for (entry in result.entries) {
                    if (!(entry.value as Boolean)) {
                        linkedHashMap[entry.key] = entry.value
                    }
                }
                if (linkedHashMap.isNotEmpty()) {
                    val activity = fragment.requireActivity()
                    // The loop follows the fragment's requiredPermissions order, not the result
                    // map's order, so that order decides which denied permission triggers the
                    // dialog; a denied key that is not in requiredPermissions is never tested
                    // here.
                    val permissions = fragment.requiredPermissions.toTypedArray()
                    for (permission in permissions) {
                        // The first denied permission for which no rationale may be shown gets the
                        // force-denied dialog and ends the handling, so at most one dialog
                        // appears.
                        if (linkedHashMap.containsKey(permission) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            val title = fragment.getString(R.string.general_alert_title)
                            // API 31 is Android 12, where Bluetooth scanning became its own
                            // runtime permission, so the wording differs by SDK level.
                            val message = fragment.getString(if (Build.VERSION.SDK_INT >= 31) R.string.health_weigh_bluetooth_scan_forced_denied_message else R.string.health_weigh_bluetooth_scan_denied_message)
                            val acceptButtonText = fragment.getString(R.string.label_continue)
                            val cancelButtonText = fragment.getString(R.string.bmi_understood)
                            // Each dialog here gets its own listener mode: 4 for force-denied, 3
                            // for the rationale case, 1 for Bluetooth off and 2 for location off.
                            val weighActionListener = WeighActionListener(fragment, 4)
                            val accentColor = fragment.getAccentColor()
                            // The third argument is the cancel button text; the other dialogs pass
                            // null in that position.
                            val dialogData = DialogConfirmationData(title, message, cancelButtonText,
                                    acceptButtonText, weighActionListener, accentColor)
                            val confirmationDialogFragment = ConfirmationDialogFragment()
                            confirmationDialogFragment.data = dialogData
                            // This tag differs from the INFO_PERMISSION_DIALOG tag used by the
                            // other dialogs, so the parent fragment manager registers them under
                            // different names.
                            confirmationDialogFragment.show(fragment.parentFragmentManager,
                                    "INFO_FORCE_PERMISSION_DIALOG")
                            return
                        }
                    }
                    // Reached when a rationale may be shown for every denied permission; this
                    // dialog has only an accept button.
                    val title2 = fragment.getString(R.string.general_alert_title)
                    val message2 = fragment.getString(if (Build.VERSION.SDK_INT >= 31) R.string.health_weigh_bluetooth_scan_denied_android_settings_31 else R.string.health_weigh_bluetooth_scan_denied_android_settings)
                    val acceptButtonText2 = fragment.getString(R.string.label_accept)
                    val weighActionListener2 = WeighActionListener(fragment, 3)
                    val accentColor2 = fragment.getAccentColor()
                    val dialogData2 = DialogConfirmationData(title2, message2, null,
                            acceptButtonText2, weighActionListener2, accentColor2)
                    val confirmationDialogFragment2 = ConfirmationDialogFragment()
                    confirmationDialogFragment2.data = dialogData2
                    confirmationDialogFragment2.show(fragment.parentFragmentManager,
                            "INFO_PERMISSION_DIALOG")
                    // Both dialog paths return, so checkAndStartScan runs only when no entry was
                    // false, which includes an empty result map.
                    return
                }
                fragment.checkAndStartScan()
            }
            // Result of the request to enable Bluetooth
            1 -> {
                // The result object is ignored; the adapter's current enabled state decides what
                // happens next.
                if ((fragment.bluetoothAdapter.value as BluetoothAdapter).isEnabled) {
                    // Goes back through the permission check instead of scanning directly, so
                    // permissions are still checked after Bluetooth is turned on.
                    fragment.checkPermissionsThenScan()
                } else {
                    val string = fragment.getString(R.string.general_alert_title)
                    val string2 = fragment.getString(R.string.health_weigh_bluetooth_not_enabled_message)
                    val string3 = fragment.getString(R.string.label_accept)
                    val weighActionListener3 = WeighActionListener(fragment, 1)
                    val accentColor = fragment.getAccentColor()
                    val dialogData3 = DialogConfirmationData(string, string2, null,
                            string3, weighActionListener3, accentColor)
                    val confirmationDialogFragment3 = ConfirmationDialogFragment()
                    confirmationDialogFragment3.data = dialogData3
                    confirmationDialogFragment3.show(fragment.parentFragmentManager,
                            "INFO_PERMISSION_DIALOG")
                }
            }
            // Result of the request to enable location
            else -> {
                // As in the Bluetooth branch, the result object is ignored and the provider's
                // current state decides; a null context goes straight to the dialog code.
                val context = fragment.context
                if (context != null) {
                    val locationManager = context.getSystemService("location") as LocationManager
                    // Only the gps provider counts, so a device with just network location turned
                    // on still gets the dialog.
                    if (locationManager.isProviderEnabled("gps")) {
                        fragment.checkPermissionsThenScan()
                        return
                    }
                }
                val string4 = fragment.getString(R.string.general_alert_title)
                val string5 = fragment.getString(R.string.health_weigh_disabled_gps_enabled_description)
                val string6 = fragment.getString(R.string.label_accept)
                val weighActionListener4 = WeighActionListener(fragment, 2)
                val accentColor2 = fragment.getAccentColor()
                val dialogData4 = DialogConfirmationData(string4, string5, null,
                        string6, weighActionListener4, accentColor2)
                val confirmationDialogFragment4 = ConfirmationDialogFragment()
                confirmationDialogFragment4.data = dialogData4
                confirmationDialogFragment4.show(fragment.parentFragmentManager,
                        "INFO_PERMISSION_DIALOG")
            }
        }
    }
}
