@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dialogs

import android.content.Context
import androidx.compose.runtime.State
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiEvent
import app.booking.ui2.hideSheet
import app.bottomsheet.ModalSheetState
import booking.state.ActionsInBookingSuccess
import calendar.addToCalendar
import kotlinx.coroutines.CoroutineScope

/**
 * The accept button of the booking success dialog (BookingSheetContent, kind 2): the booked class
 * goes into the device's calendar (the success action's calendar data), and the dialog closes.
 */
class SuccessDialogAction(
    val scope: CoroutineScope,
    val sheetState: ModalSheetState,
    val viewModel: BaseBookingDetailsViewModel,
    val eventState: State<*>,
    val context: Context,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val action = (eventState.value as BookingDetailsUiEvent).action
        if (action is ActionsInBookingSuccess) {
            addToCalendar(context, action.calendarData)
        }
        hideSheet(scope, sheetState, viewModel)
    }
}
