/*
 * Loads a Base64 image of a code from the repository on the IO dispatcher, decodes it into a
 * Compose ImageBitmap and publishes either the image or an error flag to garveTraState; the caller
 * must run execute inside a coroutine.
 */
package app.qr

import android.graphics.BitmapFactory
import android.util.Base64
import app.result.ErrorResult
import app.result.SuccessResult
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.asImageBitmap

class QrImageDecodeJob(private val viewModel: GarveTraViewModel) {
    suspend fun execute() {
        val qrResult =
            withContext(Dispatchers.IO) { viewModel.garveTraRepository.getGarveTraCode() }
        // Results that are neither success nor error leave garveTraState unchanged.
        when (qrResult) {
            is SuccessResult -> {
                // The cast, the Base64 decoding and the bitmap decoding can each throw, and every
                // such failure becomes the same error state.
                try {
                    val imageBase64 = qrResult.data as String
                    val imageArray = Base64.decode(imageBase64, Base64.DEFAULT)
                    // decodeByteArray returns null when the bytes are not an image, and the !!
                    // below turns that into an exception caught by this block.
                    val bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.size)
                    viewModel.garveTraState.value = QrAuthDynamicUiState(qr = bitmap!!.asImageBitmap())
                } catch (exception: java.lang.Exception) {
                    viewModel.garveTraState.value = QrAuthDynamicUiState(showError = true)
                }
            }

            is ErrorResult -> {
                viewModel.garveTraState.value = QrAuthDynamicUiState(showError = true)
            }

            else -> {}
        }
    }
}
