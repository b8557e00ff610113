/*
 * Builds the calendar event state on the IO dispatcher and publishes it.
 */
package app.booking.guest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BookingResumeViewModel.publishState() {
    uiState.value = withContext(Dispatchers.IO) { buildCalendarEvent() }
}
