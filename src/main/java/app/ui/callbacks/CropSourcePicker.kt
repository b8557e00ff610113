/*
 * Turns an ImageSource2 choice into an action on the crop activity. The first constant creates a
 * PNG temp file in the cache directory and launches with its Uri from FileUris. The second
 * launches with an image MIME filter.
 */
package app.ui.callbacks

import android.net.Uri
import com.canhub.cropper.CropImageActivity
import files.FileUris
import java.io.File

class CropSourcePicker(private val receiver: CropImageActivity) : (ImageSource2) -> Unit {
    override fun invoke(p: ImageSource2) {
        // Ordinal 0 captures into a temporary file, ordinal 1 opens the image picker.
        when (p.ordinal) {
            0 -> {
                // The file gets a unique name built from the prefix and the .png suffix, inside
                // the activity's cacheDir.
                val file = File.createTempFile("tmp_image_file", ".png", receiver.cacheDir)
                file.createNewFile()
                file.deleteOnExit()
                val uri: Uri = FileUris.getUriForFile(receiver, file)
                receiver.d0 = uri
                receiver.f0.launch(uri)
            }
            1 -> receiver.e0.launch("image/*")
        }
    }
}
