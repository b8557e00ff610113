/*
 * Fetches a Base64 image of a code through the view model's getGarveTraUseCase on the IO
 * dispatcher, turns it into an ImageBitmap and writes the image or an error flag to garveTraState;
 * despite its name, the repository parameter is a view model.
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

class QrImageDecodeTaskJob(private val repository: GarveTraUseCaseViewModel) {
    suspend fun execute() {
        val qrResult =
            withContext(Dispatchers.IO) { repository.getGarveTraUseCase.getGarveTraCode() }
        // Any other result leaves the state as it was.
        when (qrResult) {
            is SuccessResult -> {
                // A bad cast, invalid Base64 or undecodable bytes all throw here and end in the
                // error state instead of a crash.
                try {
                    val imageBase64 = qrResult.data as String
                    val imageArray = Base64.decode(imageBase64, Base64.DEFAULT)
                    // A null bitmap, returned for bytes that are not an image, makes the !! below
                    // throw into this catch.
                    val bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.size)
                    repository.garveTraState.value =
                        QrAuthDynamicUiState(qr = bitmap!!.asImageBitmap())
                } catch (exception: java.lang.Exception) {
                    repository.garveTraState.value = QrAuthDynamicUiState(showError = true)
                }
            }

            is ErrorResult -> {
                repository.garveTraState.value = QrAuthDynamicUiState(showError = true)
            }

            else -> {}
        }
    }
}
