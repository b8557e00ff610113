// Left out of the build (README, part P-booking): the booking and QR timers of the merged
// app.booking.guest.CountdownTimer, which nothing in this version starts (only the left-out BookingStarter
// creates the booking one; nothing creates the QR one): the booking timer writes named-argument
// BookingDetailsUiEvent states (showSnackbar, snackbarMessage, bookingError, messageError) that this
// version's Java event does not have, and the QR timer calls a no-argument updateQrState() that the QR
// view model here does not have (it counts its QR down itself). Moved here unchanged from CountdownTimer.kt, which keeps the
// weighing timer (WeighingViewModel's 35-second scan).
package app.booking.guest

    constructor(
        viewModel: BookingResumeViewModel
    ) : super(20000, 1000) {
        this.viewModel = viewModel
    }

    constructor(
        millisInFuture: Long,
        qrCodeViewModel: QrCodeViewModel
    ) : super(millisInFuture, 1000) {
        this.qrCodeViewModel = qrCodeViewModel
    }

    private var viewModel: BookingResumeViewModel? = null
    private var qrCodeViewModel: QrCodeViewModel? =null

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
