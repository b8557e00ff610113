/*
 * Zero-argument callback that maps kind to one view model call and always returns Unit. Kinds 0, 7
 * and 9 turn the subscription off, kinds 3 to 6 launch fixed ActionsInBookingKind values, and any
 * kind not listed falls back to confirmBooking.
 */
package app.booking.ui2

import booking.state.ActionsInBookingKind
import booking.state.BookingMultiplaceAction
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingResumeViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ViewModelActionLambda(
    val viewModel: BaseBookingDetailsViewModel,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> viewModel.setSubscriptionEnabled(false)

      1 -> viewModel.launchAction(BookingMultiplaceAction(null))

      // Needs a BookingResumeViewModel; the resume runs in viewModelScope, so invoke returns
      // before it finishes.
      2 ->
          (viewModel as BookingResumeViewModel).let { resumeViewModel ->
            resumeViewModel.viewModelScope.launch { resumeViewModel.launchGuestBookingResume() }
          }

      // The order here is not alphabetical: 3 maps to THIRD, 4 to SECOND, 5 to FOURTH and 6 to
      // FIRST.
      3 -> viewModel.launchAction(ActionsInBookingKind.THIRD)

      4 -> viewModel.launchAction(ActionsInBookingKind.SECOND)

      5 -> viewModel.launchAction(ActionsInBookingKind.FOURTH)

      6 -> viewModel.launchAction(ActionsInBookingKind.FIRST)

      7,
      9 -> viewModel.setSubscriptionEnabled(false)

      8 -> viewModel.setBookingActive(true)

      else -> viewModel.confirmBooking()
    }

    return Unit
  }
}
