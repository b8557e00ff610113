// The QR screens' UI states as their Kotlin callers build them, with named and defaulted arguments
// (the Java classes take every argument plus a default mask).
package app.qr

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The access-control state; completed is the state's successRequest. */
fun QrUiState(loading: Boolean = false, completed: Boolean = false, showError: Boolean = false): QrUiState =
    QrUiState(loading, completed, showError, 0)

/** The dynamic-QR state: the code's image, loading, or the error; isLoading is loading's other spelling. */
fun QrAuthDynamicUiState(
    qr: ImageBitmap? = null,
    loading: Boolean = false,
    showError: Boolean = false,
    isLoading: Boolean = loading,
): QrAuthDynamicUiState = QrAuthDynamicUiState(qr, isLoading, showError, 0)

/** The QR reader's state; isLoading is the state's loading. */
fun QrReadUiState(
    onNavToQrActionScreen: Boolean = false,
    isLoading: Boolean = false,
    showError: Boolean = false,
): QrReadUiState = QrReadUiState(onNavToQrActionScreen, isLoading, showError, 0)

/** Publishes the stored QR's image and time to live with the given flags. */
fun QrCodeViewModel.updateQrState(loading: Boolean = false, showError: Boolean = false) =
    QrCodeViewModel.`updateQrState$default`(this, loading, showError, 0)

/** Fetches the QR of the view model's type in its scope (QrExpiryJob: the image, or the error, and the countdown). */
fun QrCodeViewModel.launchQrRequest(): Job = viewModelScope.launch { QrExpiryJob(this@launchQrRequest).execute() }
