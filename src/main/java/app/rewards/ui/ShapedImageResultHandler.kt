/*
 * Takes an activity result and, when it yields an image uri, launches the editor with an
 * EditImageObject holding that uri and a shape. Cases 0 and 2 treat the result as a picked uri.
 * Every other case treats it as a Boolean confirmation and uses the uri already held in uriState.
 * Cases 0 and 1 choose the 16:8 panoramic shape, and all others the square shape.
 */
package app.rewards.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.editimage.EditImageObject
import app.editimage.ImageShape
import androidx.activity.compose.ManagedActivityResultLauncher

/** Sends a picked or confirmed image on to editing; [caseIndex] picks the shape. */
class ShapedImageResultHandler(private val uriState: MutableState<Uri?>, private val callback: ManagedActivityResultLauncher<Any?, *>, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            // The cast follows caseIndex, so any case other than 0 or 2 expects a Boolean result.
            0, 2 -> handleCropped(result as Uri?)
            else -> handleConfirm(result as Boolean)
        }
    }

    private fun handleCropped(uri: Uri?) {
        // The uri is stored even when null, so a null result clears uriState and launches nothing.
        // For example, caseIndex 2 with a uri stores it and launches a square edit.
        uriState.value = uri
        uriState.value?.let { safeUri ->
            when (caseIndex) {
                0 -> callback.launch(EditImageObject(safeUri, ImageShape.WORKOUT_PANORAMIC_SHAPE_16_8))
                else -> callback.launch(EditImageObject(safeUri, ImageShape.IMAGE_SQUARE_SHAPE))
            }
        }
    }

    private fun handleConfirm(confirmed: Boolean) {
        // A false result launches nothing and leaves uriState as it was. A true result edits the
        // uri stored before the capture, which CameraCaptureAction writes before it launches.
        if (!confirmed) return
        uriState.value?.let { safeUri ->
            when (caseIndex) {
                1 -> callback.launch(EditImageObject(safeUri, ImageShape.WORKOUT_PANORAMIC_SHAPE_16_8))
                else -> callback.launch(EditImageObject(safeUri, ImageShape.IMAGE_SQUARE_SHAPE))
            }
        }
    }
}
