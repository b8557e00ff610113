/*
 * Fetches a QR with its lifetime from the repository on the IO dispatcher, publishes it through
 * the view model, then starts a countdown sized by that lifetime; any result other than success
 * only flags an error.
 */
package app.qr

import app.booking.guest.QrCode
import app.result.SuccessResult
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrExpiryJob(private val viewModel: QrCodeViewModel) {
    suspend fun execute() {
        val qrResult = withContext(Dispatchers.IO) {
            viewModel.qrRepository.getQR(viewModel.type)
        }
        when (qrResult) {
            is SuccessResult -> {
                viewModel.qrWithTimeOfLife = qrResult.data as QrWithTimeOfLife
                viewModel.updateQrState()
                // The timeToLive is multiplied by 1000 before toLong, so a timeToLive of 30 gives
                // 30000.
                val seconds = ((qrResult.data as QrWithTimeOfLife).timeToLive * 1000).toLong()
                // The timer is stored in countDownTimer before start is called.
                QrCode(seconds, viewModel).also { viewModel.countDownTimer = it }.start()
            }

            else -> {
                viewModel.updateQrState(showError = true)
            }
        }
    }
}
