/*
 * Maps an integer action code to a sheet-closing action, so one instance can be passed as a
 * no-argument callback. Each code launches a coroutine that hides the modal bottom sheet and then
 * updates the view model. Some codes also start view-model work alongside it. Any code outside 0
 * to 8 goes to the close handler.
 */
package app.booking.ui2

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiState
import app.booking.guest.BookingRefreshJob
import app.booking.guest.BookingResumeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher(
    private val scope: CoroutineScope,
    private val repository: ModalBottomSheetState,
    private val viewModel: BaseBookingDetailsViewModel,
    private val actionId: Int
) : () -> Unit {

    /**
     * Takes the view model before the sheet state and forwards both in the primary constructor's
     * order, so callers can use either argument order.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: BaseBookingDetailsViewModel,
        repository: ModalBottomSheetState,
        actionId: Int
    ) : this(scope, repository, viewModel, actionId)

    override fun invoke() {
        when (actionId) {
            0 -> {
                // hide() suspends until the sheet is hidden, so the view model callback runs only
                // after that.
                scope.launch {
                    repository.hide()
                    viewModel.onSheetHidden()
                }
            }
            1 -> {
                scope.launch {
                    repository.hide()
                    viewModel.setSheetVisible(false)
                }
            }
            2 -> {
                scope.launch {
                    repository.hide()
                    viewModel.setSheetVisible(false)
                }
            }
            3 -> {
                scope.launch(block = HideSheetThenContinue(repository, viewModel))
            }
            4 -> {
                scope.launch(block = HideSheetThenRetry(repository, viewModel))
            }
            5 -> {
                scope.launch(block = HideSheetThenEdit(repository, viewModel))
            }
            // This code needs a BookingResumeViewModel. The loading state and the refresh job on
            // the view model's own scope start at once, without waiting for the sheet to finish
            // hiding.
            6 -> {
                scope.launch(block = HideSheetThenReload(repository, viewModel))
                val resumeViewModel = viewModel as BookingResumeViewModel
                resumeViewModel._fetchResult.value = BookingDetailsUiState(isLoading = true)
                resumeViewModel.viewModelScope.launch(block = BookingRefreshJob(resumeViewModel))
            }
            7 -> {
                scope.launch(block = HideSheetThenBack(repository, viewModel))
            }
            8 -> {
                // In the same way, loadDetails runs at once and does not wait for the sheet to
                // close.
                scope.launch(block = HideSheetOnly(repository))
                viewModel.loadDetails()
            }
            else -> {
                scope.launch(block = HideSheetThenClose(repository, viewModel))
            }
        }
    }
}
