/*
 * Returns the result of fetching booking types from the calendar view model's repository.
 */
package app.booking.guest

import app.result.Result

class PendingRequestLoader(
    private val store: CalendarBookingViewModel
) {

    suspend fun load(): Result<*> {
        return store.calendarAppRepository.fetchBookingTypes()
    }
}
