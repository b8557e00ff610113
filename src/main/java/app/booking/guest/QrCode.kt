package app.booking.guest

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.qr.QrCodeViewModel
import app.qr.QrExpiryJob
import kotlinx.coroutines.launch

/**
 * Counts down the time to live of the access QR shown by [viewModel] ([millisInFuture], the QR's
 * timeToLive in milliseconds); when it runs out a new QR is fetched (QrExpiryJob), which starts
 * the next countdown.
 */
class QrCode(
    millisInFuture: Long,
    private val viewModel: QrCodeViewModel,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        viewModel.viewModelScope.launch { QrExpiryJob(viewModel).execute() }
    }
}
