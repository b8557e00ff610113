package app.booking.guest

import com.zalnerix.common.data.repository.utils.UseCaseResult

class PendingRequestLoader(
    private val store: CalendarBookingViewModel
) {

    /**
     * Fetches booking types in the caller's context. There is no dispatcher switch here.
     */
    suspend fun load(): UseCaseResult {
        return store.calendarAppRepository.fetchBookingTypes()
    }
}
