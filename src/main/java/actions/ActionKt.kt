package actions

import androidx.compose.runtime.MutableState

/**
 * Base of the one-shot actions a booking screen reacts to (BookingDetailsUiEvent.actionsInBooking):
 * the kinds of booking.state (ActionsInBookingKind's constants, ActionsInBookingSuccess,
 * BookingMultiplaceAction, CancelMultiplaceBookedAction). The companion holds the state setter
 * other screens reach under this name.
 */
abstract class ActionKt {

    companion object {
        /** Shows or hides what [state] controls (a remembered visibility flag). */
        @JvmStatic
        fun setVisibleFlag(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }
    }
}
