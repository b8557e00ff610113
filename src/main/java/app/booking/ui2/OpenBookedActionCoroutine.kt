/*
 * Suspending step that reloads workouts, confirms the booking on the view model, and then opens
 * the booked action from the current UI state through BindingAdapters.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import android.content.Context
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiEvent
import app.notification2.BindingAdapters
import app.ui.compose3.WorkoutRepository
import com.zalnerix.booking.utils.ActionsInBooking

class OpenBookedActionCoroutine(
    val workoutRepository: WorkoutRepository,
    val viewModel: BaseBookingDetailsViewModel,
    val state: State<BookingDetailsUiEvent>,
    val context: Context,
) {
  suspend fun invoke() {
    workoutRepository.loadWorkouts()
    viewModel.confirmBooking()
    // The value is read only after loading and confirming, so it reflects the state at that
    // moment; the cast requires an ActionBooked.
    state.value.actionsInBooking.let { bookingNativeAction ->
      BindingAdapters.openBooking(context, (bookingNativeAction as ActionsInBooking.ActionBooked).bookingAction)
    }
  }
}
