/*
 * Handles the take-photo choice in four steps: it clears permissionState through one of two
 * helpers, records TakePhotoAction, creates a new temp file with a uri for it, and launches the
 * camera launcher with that uri. The two cases differ only in which helper clears the flag.
 */
package app.rewards.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.actions.updateBooleanFlag
import androidx.activity.compose.ManagedActivityResultLauncher
import app.notification2.createTempFile
import app.notification2.getUriForFile
import app.workout.ui.updateBoolean

/** Hides the chooser, remembers the camera choice and launches the camera with a fresh target uri. */
class CameraCaptureAction(private val context: Context, private val callback: ManagedActivityResultLauncher<Any?, *>, private val permissionState: MutableState<Any?>, private val actionState: MutableState<PhotoAction?>, private val uriState: MutableState<Uri?>, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() = performAction()
    private fun performAction() {
        when (caseIndex) {
            0 -> {
                permissionState.updateBoolean(false)
                actionState.value = PhotoAction.TakePhotoAction
                // A new temp file is made on every call. The uri is stored before launching, so a
                // result handler that reads uriState after the camera returns sees the target just
                // passed to launch.
                uriState.value = context.getUriForFile(context.createTempFile())
                // Launches with the state's current value, so the launched uri is exactly the one
                // stored.
                callback.launch(uriState.value)
            }
            else -> {
                permissionState.updateBooleanFlag(false)
                actionState.value = PhotoAction.TakePhotoAction
                uriState.value = context.getUriForFile(context.createTempFile())
                callback.launch(uriState.value)
            }
        }
    }
}
