/*
 * Hides via the repository before switching the view model's subscription off.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

suspend fun saveAndHide(dataSource: WorkoutRepository, view: BaseBookingDetailsViewModel) {
    dataSource.hide()
    view.setSubscriptionEnabled(false)
}
