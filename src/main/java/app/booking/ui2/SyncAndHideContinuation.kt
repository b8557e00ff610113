/*
 * Calls repository hide, then disables the view model's subscription; both run in the calling
 * coroutine.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

suspend fun syncAndHide(dataSource: WorkoutRepository, view: BaseBookingDetailsViewModel) {
    dataSource.hide()
    view.setSubscriptionEnabled(false)
}
