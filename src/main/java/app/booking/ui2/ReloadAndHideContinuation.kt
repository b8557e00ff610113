/*
 * Runs repository hide, then setSubscriptionEnabled(false) on the view model, one after the other
 * in one coroutine.
 */
package app.booking.ui2

import app.booking.guest.BaseBookingDetailsViewModel
import app.ui.compose3.WorkoutRepository

suspend fun reloadAndHide(dataSource: WorkoutRepository, view: BaseBookingDetailsViewModel) {
    dataSource.hide()
    view.setSubscriptionEnabled(false)
}
