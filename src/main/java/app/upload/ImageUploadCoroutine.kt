package app.upload

import android.content.Context
import android.net.Uri
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the picked image, uploads it and refreshes the settings when the upload succeeds.
suspend fun imageUploadCoroutine(
    image: Uri?,
    onComplete: (Boolean) -> Unit,
    viewModel: FaceScanViewModel,
    context: Context
) {
    // A null image or a URI with no last path segment reports failure and clears the scanning flag
    // at once, without reading or uploading anything.
    val lastPath = image?.lastPathSegment
    if (lastPath == null) {
        onComplete.invoke(false)
        viewModel.mutableScanning.value = false
        return
    }

    val file: String = withContext(Dispatchers.Default) {
        readFileCoroutine(context, lastPath)
    }
    val result2 = withContext(Dispatchers.IO) {
        viewModel.faceRecognitionRepository.upload(file)
    }
    // Settings are refreshed only after a successful upload; a failed upload skips the refresh but
    // still reports and clears scanning below.
    if (result2 is SuccessResult) {
        withContext(Dispatchers.IO) {
            val deviceIdentity =
                viewModel.uniqueIdDeviceRepository.getDeviceIdentity()
            viewModel.settingsRepository.refreshSettings(deviceIdentity)
        }
    }
    // The callback and the scanning reset run on every path, so the UI never stays in the scanning
    // state.
    onComplete.invoke(result2 is SuccessResult)
    viewModel.mutableScanning.value = false
}

/** What ReadFileCoroutine runs: the named file of the app's files, read whole. */
internal fun readFileCoroutine(context: Context, fileName: String): String =
    app.notification2.BindingAdapters.readFile(context, fileName)
