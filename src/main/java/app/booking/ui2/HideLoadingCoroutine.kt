/*
 * Suspending step that hides through the repository first and then switches the view model's
 * subscription off.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

class HideLoadingCoroutine(
    val workoutRepository: WorkoutRepository,
    val viewModel: BaseBookingDetailsViewModel,
) {
  suspend fun invoke() {
    workoutRepository.hide()
    viewModel.setSubscriptionEnabled(false)
  }
}
