/*
 * Calls repository hide, then disables the subscription; an exception from hide skips that.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

suspend fun refreshAndHide(dataSource: WorkoutRepository, view: BaseBookingDetailsViewModel) {
    dataSource.hide()
    view.setSubscriptionEnabled(false)
}
