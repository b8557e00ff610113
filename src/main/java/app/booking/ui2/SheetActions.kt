@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingResumeViewModel
import app.booking.guest.joinWaitingList
import app.booking.mode.ModeType
import app.bottomsheet.ModalSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the booking screen's sheet, then clears the booking action it showed (the view model's
 * plain event), so the sheet does not come back.
 */
internal fun hideSheet(scope: CoroutineScope, sheetState: ModalSheetState, viewModel: BaseBookingDetailsViewModel) {
    scope.launch { sheetState.hide() }.invokeOnCompletion { viewModel.setSubscriptionEnabled(false) }
}

/**
 * The buttons of the booking action sheets (BookingSheetContent) that close them. Kinds 6 and 8,
 * built with the view model before the sheet state, are the accept buttons of the two warnings:
 * the first books again paying with credits, the second cancels the booking. Every other kind
 * (the dismiss buttons of the reminder, waiting-list, success, multi-place and notice sheets) only
 * closes the sheet.
 */
class SheetDismissAction(
    val scope: CoroutineScope,
    val sheetState: ModalSheetState,
    val viewModel: BaseBookingDetailsViewModel,
    val kind: Int,
) : () -> Unit, (Any?) -> Unit {

    constructor(scope: CoroutineScope, viewModel: BaseBookingDetailsViewModel, sheetState: ModalSheetState, kind: Int) :
        this(scope, sheetState, viewModel, kind)

    override fun invoke() {
        hideSheet(scope, sheetState, viewModel)
        when (kind) {
            6 -> viewModel.setBookingActive(true)
            8 -> viewModel.cancelBooking()
        }
    }

    override fun invoke(p1: Any?) = invoke()
}

/**
 * The accept buttons of the booking sheets: kind 0 cancels the booked places (the multi-place
 * cancel sheet), kind 1 books the chosen places (the multi-place booking sheet). The three-argument
 * form is the waiting-list sheet's: it gets the waiting mode the member chose and joins the class's
 * waiting list in it.
 */
class SheetConfirmAction private constructor(
    val scope: CoroutineScope,
    val sheetState: ModalSheetState,
    val viewModel: BaseBookingDetailsViewModel,
    val kind: Int,
    val waitingList: Boolean,
) : () -> Unit, (Any?) -> Unit {

    constructor(scope: CoroutineScope, sheetState: ModalSheetState, viewModel: BaseBookingDetailsViewModel, kind: Int) :
        this(scope, sheetState, viewModel, kind, false)

    constructor(scope: CoroutineScope, viewModel: BaseBookingDetailsViewModel, sheetState: ModalSheetState) :
        this(scope, sheetState, viewModel, 1, true)

    override fun invoke() {
        hideSheet(scope, sheetState, viewModel)
        when (kind) {
            0 -> viewModel.cancelBooking()
            else -> viewModel.loadDetails()
        }
    }

    override fun invoke(p1: Any?) {
        if (waitingList && p1 is ModeType) {
            scope.launch { sheetState.hide() }
            (viewModel as BookingResumeViewModel).joinWaitingList(p1)
        } else {
            invoke()
        }
    }
}
