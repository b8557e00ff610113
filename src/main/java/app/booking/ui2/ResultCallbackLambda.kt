/*
 * Zero-argument callback that hands a text to the given callback and then switches the view
 * model's subscription off. Kind 1 builds that text from session and center data; every other kind
 * passes the view model's screen title.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingResumeViewModel
import app.booking.ui4.BookingComposables
import kotlin.jvm.internal.Lambda

class ResultCallbackLambda(
    val callback: (Any?) -> Any?,
    val viewModel: BaseBookingDetailsViewModel,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> callback.invoke(viewModel.screenTitle)

      // Kind 1 requires a BookingResumeViewModel, and any other type throws ClassCastException.
      1 -> (viewModel as BookingResumeViewModel).let {
          userFullName ->
        val clientId = userFullName.accountRepository.session.id
        // Integer.parseInt throws NumberFormatException when the center id is not a decimal
        // integer.
        val centerId = Integer.parseInt(userFullName.centersRepository.getCenterId())
        userFullName.context.let { context ->
          callback.invoke("${BookingComposables.getTokenizedString(centerId,context,clientId)}${context.getString(0x7f13087f)}")
        }
      }

      else -> callback.invoke(viewModel.screenTitle)
    }

    // Runs after the callback for every kind.
    viewModel.setSubscriptionEnabled(false)
    return Unit
  }
}
