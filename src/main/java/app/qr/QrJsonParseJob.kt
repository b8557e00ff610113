/*
 * Parses the view model's stored JSON into request data, sends it to the repository on the IO
 * dispatcher and moves authState from loading to completed or error; launchQrJsonParse runs this
 * in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package app.qr

import app.result.ErrorResult
import app.result.SuccessResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrJsonParseJob(private val viewModel: QrAccessControlViewModel) {
    suspend fun execute() {
        // Loading is set before parsing, so the UI reflects progress during both the parse and the
        // network call.
        viewModel.authState.value = QrUiState(loading = true)
        val jsonData = viewModel.qrData.jsonData
        val qrDataAccessControl =
            viewModel.qrAccessControlRepository.parseJsonToClass(jsonData)
        // A null parse result ends the job with an error and no request is sent.
        if (qrDataAccessControl == null) {
            viewModel.authState.value = QrUiState(showError = true)
            return
        }
        val qrResult = withContext(Dispatchers.IO) {
            viewModel.qrAccessControlRepository.getQr(qrDataAccessControl)
        }
        // Results that are neither success nor error leave authState stuck on loading.
        when (qrResult) {
            is SuccessResult -> viewModel.authState.value = QrUiState(completed = true)

            is ErrorResult -> viewModel.authState.value = QrUiState(showError = true)

            else -> {}
        }
    }
}

/** Starts the job in the view model's scope. */
fun QrAccessControlViewModel.launchQrJsonParse(): Job = viewModelScope.launch { QrJsonParseJob(this@launchQrJsonParse).execute() }
