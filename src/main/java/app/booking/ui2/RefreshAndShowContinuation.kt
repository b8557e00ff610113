/*
 * Calls repository hide, then confirms the booking on the view model.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

suspend fun refreshAndShow(dataSource: WorkoutRepository, view: BaseBookingDetailsViewModel) {
    dataSource.hide()
    view.confirmBooking()
}
