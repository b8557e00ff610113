/*
 * Sends a waiting-list request for the view model's selected item off the main thread and turns
 * the result into UI feedback. Success notifies the view model; failures set an error event on
 * uiState.
 */
package app.booking.guest

import app.booking.data.WaitingListRequest
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleTimetableResultContinuation(val viewModel: BookingResumeViewModel, val request: WaitingListRequest) {
    suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.waitingListRepository.addOrUpdateWaitingList(request, viewModel.selectedItem.id)
        }

        if (result is SuccessResult) {
            viewModel.onWaitingListUpdated()
        } else if (result is ErrorResult && result.data is ErrorData && (result.data as? ErrorData)?.code == 1030) {
            val error = result.data as ErrorData
            viewModel.uiState.value = BookingDetailsUiEvent(
                hasError = true,
                responseErrorMessage = error.message
            )
        } else {
            // Any other failure shows the fixed cannot-join-waiting-list text.
            viewModel.uiState.value = BookingDetailsUiEvent(
                hasError = true,
                responseErrorResId = uy.com.zalnerix.zalnerix.R.string.txtCantJoinWaitingList
            )
        }
    }
}
