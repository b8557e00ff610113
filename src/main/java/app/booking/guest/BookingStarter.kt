/*
 * Runs a booking request on the IO dispatcher and then reacts in the calling context. On success
 * it starts a countdown timer and stores it on the view model, unless a booking error was already
 * received. Any other result, including null, posts the default booking error to the UI state.
 */
package app.booking.guest

import com.zalnerix.common.data.repository.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingStarter(
    private val viewModel: BookingResumeViewModel,
    private val isLiveBooking: Boolean,
) {

    suspend fun start() {
        when (val result: UseCaseResult? = withContext(Dispatchers.IO) {
            BookingRequest(viewModel = viewModel, isLiveBooking = isLiveBooking).request()
        }) {
            is UseCaseResult.Success -> {
                if (!viewModel.bookingErrorReceived) {
                    viewModel.countDownTimer = CountdownTimer(viewModel).start()
                }
            }
            else -> {
                viewModel.uiState.value = BookingDetailsUiEvent(
                    hasError = true,
                    messageError = R.string.book_class_defaul_error
                )
            }
        }
    }
}
