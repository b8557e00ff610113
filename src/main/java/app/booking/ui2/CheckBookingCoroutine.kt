/*
 * Suspending step that asks the workout repository to check booking status, but only while the
 * current UI state holds a non-null actionsInBooking.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import app.booking.guest.BookingDetailsUiEvent
import app.ui.compose3.WorkoutRepository

class CheckBookingCoroutine(
    val state: State<BookingDetailsUiEvent>,
    val workoutRepository: WorkoutRepository
) {


  suspend operator fun invoke() {
    state.value.actionsInBooking?.let { workoutRepository.checkBookingStatus() }
  }
}
