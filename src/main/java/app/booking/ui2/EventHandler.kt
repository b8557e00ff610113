/*
 * Handles a one-argument sheet result. It picks its behaviour by a fixed case index and casts the
 * untyped value to what that case expects. Cases 0 and 1 hide the sheet in a coroutine and then
 * act on the view model. Any other index treats the value as a nullable timetable request.
 */
package app.booking.ui2

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import app.booking.data.TimetableRequest
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiState
import app.booking.guest.BookingResumeViewModel
import app.booking.guest.GuestSelectionJob
import app.booking.guest.TimetableRequestJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventHandler(
    private val scope: CoroutineScope,
    private val repository: ModalBottomSheetState,
    private val viewModel: BaseBookingDetailsViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * Leaves out the case index and uses 2, which lands in the timetable-request branch.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: BaseBookingDetailsViewModel,
        repository: ModalBottomSheetState
    ) : this(scope, repository, viewModel, 2)

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The value must be a SheetOption here; a value of any other type makes the cast
                // throw.
                val selected = value as SheetOption
                scope.launch {
                    repository.hide()
                    viewModel.setSheetVisible(false)
                    // A ReloadOption just reloads the details. An IdOption connects to the hub and
                    // selects the guest only once the hub is connected. Any other option only
                    // closes the sheet.
                    if (selected is ReloadOption) {
                        viewModel.loadDetails()
                    } else if (selected is IdOption) {
                        val id = selected.id
                        val resumeViewModel = viewModel as BookingResumeViewModel
                        resumeViewModel.connectionRequested = true
                        resumeViewModel.hubClient?.connect()
                        // Only continue when the hub reports an active connection
                        val connected = resumeViewModel.hubClient?.connectionState.equals("CONNECTED", false)
                        if (connected) {
                            resumeViewModel._fetchResult.value = BookingDetailsUiState(isLoading = true)
                            resumeViewModel.viewModelScope.launch(block = GuestSelectionJob(resumeViewModel, id))
                        } else {
                            resumeViewModel._fetchResult.value = BookingDetailsUiState(
                                showErrorDialog = true,
                                errorMessageRes = 2131953179
                            )
                        }
                    }
                }
            }
            1 -> {
                // The value must be a String. The id is stored and the guest is loaded only after
                // the sheet has hidden.
                val guestId = value as String
                scope.launch {
                    repository.hide()
                    viewModel.setSheetVisible(false)
                    val resumeViewModel = viewModel as BookingResumeViewModel
                    resumeViewModel.guestId = guestId
                    resumeViewModel.loadGuest(false)
                }
            }
            else -> {
                val request = value as TimetableRequest?
                if (request != null) {
                    scope.launch(block = HideSheetThenBook(repository, viewModel))
                    val resumeViewModel = viewModel as BookingResumeViewModel
                    resumeViewModel._fetchResult.value = BookingDetailsUiState(isLoading = true)
                    resumeViewModel.viewModelScope.launch(block = TimetableRequestJob(resumeViewModel, request))
                }
            }
        }
    }
}
