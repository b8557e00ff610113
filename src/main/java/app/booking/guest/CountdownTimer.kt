package app.booking.guest

import android.os.CountDownTimer
import app.qr.QrCodeViewModel
import app.actions2.ActionType
import app.weight.WeighingViewModel

/**
 * Each constructor sets exactly one view model. Checks run in the order weighing, QR, booking, and
 * the first non-null one decides behaviour. Durations: booking 20 s, weighing 35 s, QR given by
 * the caller. Ticks come every 1 s.
 */
@Suppress("MagicNumber")
class CountdownTimer : CountDownTimer {
    constructor(
        viewModel: BookingResumeViewModel
    ) : super(20000, 1000) {
        this.viewModel = viewModel
    }

    constructor(
        weightingViewModel: WeighingViewModel
    ) : super(35000, 1000) {
        this.weightingViewModel = weightingViewModel
    }

    constructor(
        millisInFuture: Long,
        qrCodeViewModel: QrCodeViewModel
    ) : super(millisInFuture, 1000) {
        this.qrCodeViewModel = qrCodeViewModel
    }

    private var viewModel: BookingResumeViewModel? = null
    private var weightingViewModel: WeighingViewModel? = null
    private var qrCodeViewModel: QrCodeViewModel? =null

    override fun onTick(millisUntilFinished: Long) {
        //Lanzar los mensajes de feedback a partir de los 10s
        when {
            // Weighing ticks do nothing; only onFinish acts.
            weightingViewModel != null -> { }
            qrCodeViewModel != null -> {
                // timeToLive drops by 1 per 1000 ms tick, so it counts seconds.
                qrCodeViewModel?.qrWithTimeOfLife?.let {
                    qrCodeViewModel?.qrWithTimeOfLife = it.copy(
                        timeToLive = it.timeToLive.minus(1L)
                    )
                }
                qrCodeViewModel?.updateQrState()
            }
            viewModel != null -> {
                when {
                    // Window from 10 s down to 8 s remaining. With 1 s ticks this fires on about
                    // two ticks, near 10 s and 9 s.
                    millisUntilFinished < 10001 && millisUntilFinished >= 8000 -> {
                        viewModel?.uiState?.value = BookingDetailsUiEvent(
                            showSnackbar = true,
                            snackbarMessage = R.string.book_class_unknown_error_message
                        )
                    }
                    // Second window, from 5 s down to 4 s remaining.
                    millisUntilFinished < 5001 && millisUntilFinished >= 4000 -> {
                        viewModel?.uiState?.value = BookingDetailsUiEvent(
                            showSnackbar = true,
                            snackbarMessage = R.string.book_class_error_message
                        )
                    }
                }
            }
        }
    }

    override fun onFinish() {
        when {
            weightingViewModel != null -> {
                weightingViewModel?.disconnectDevice()
                weightingViewModel?.resultLiveData?.value = Pair(ActionType.FINISH, null)
            }
            qrCodeViewModel != null -> {
                // Drops the view model's reference to this timer once it expires.
                qrCodeViewModel?.countDownTimer = null
            }
            viewModel != null -> {
                // Reaching the end of the 20 s booking countdown reports a booking error.
                viewModel?.uiState?.value = BookingDetailsUiEvent(
                    bookingError = true,
                    messageError = R.string.book_class_defaul_error
                )
            }
        }
    }
}
