/*
 * Calls hide on the repository, then disables the view model's subscription.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

suspend fun fetchAndHide(dataSource: WorkoutRepository, view: BaseBookingDetailsViewModel) {
    dataSource.hide()
    view.setSubscriptionEnabled(false)
}
