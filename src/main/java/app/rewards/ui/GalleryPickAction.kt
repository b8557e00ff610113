/*
 * Handles the gallery choice in three steps: it clears photoState through one of two helpers
 * chosen by caseIndex, records ChoosePhotoGalleryAction, and launches the picker with a
 * PickVisualMediaRequest built with no arguments.
 */
package app.rewards.ui

import androidx.compose.runtime.MutableState
import app.actions.updateBooleanFlag
import androidx.activity.compose.ManagedActivityResultLauncher
import app.workout.ui.updateBoolean

/** Hides the chooser, remembers the gallery choice and launches the gallery picker. */
class GalleryPickAction(private val callback: ManagedActivityResultLauncher<Any?, *>, private val photoState: MutableState<Any?>, private val selectedState: MutableState<PhotoAction?>, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() = performAction()
    private fun performAction() {
        when (caseIndex) {
            0 -> {
                photoState.updateBoolean(false)
                // The choice is stored before launching, so a result handler such as
                // UriResultHandler finds a non-null action when the picked uri arrives; otherwise
                // that handler would drop the uri.
                selectedState.value = PhotoAction.ChoosePhotoGalleryAction
                callback.launch(androidx.activity.result.PickVisualMediaRequest())
            }
            else -> {
                // Same as case 0 except for the helper that clears photoState.
                photoState.updateBooleanFlag(false)
                selectedState.value = PhotoAction.ChoosePhotoGalleryAction
                callback.launch(androidx.activity.result.PickVisualMediaRequest())
            }
        }
    }
}
