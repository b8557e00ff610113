/*
 * Fetches the staff's available times for a week offset and optional start time on the IO
 * dispatcher. It flattens them into one booking row per time, sorts the rows and publishes them to
 * the view model's bookings. A failed fetch publishes null instead.
 */
package app.assistant

import app.assistant.TimetableBookingViewModel
import app.notification2.formatLocalTime
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.booking.BookingInfoType
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingSlotsLoader(
    private val viewModel: TimetableBookingViewModel,
    private val weekOffset: Int,
    private val startTime: String?
) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            // Runs off the main thread; the mapping below runs back on the caller's context.
            viewModel.getAllStaffAvailableTimes(
                weekOffset, startTime
            )
        }
        when (result) {
            is SuccessResult -> {
                // A success with no days or no times publishes an empty list, which differs from
                // the null published on error.
                val mapped = ArrayList<BookingData>()
                for (day in result.data) {
                    // Each time becomes its own row, so a day with three times yields three rows
                    // with the same staff id, rooms and duration.
                    for (time in day.availableTimes) {
                        mapped.add(
                            BookingData(
                                id = day.staff.id,
                                staffId = String.format(
                                    "%s %s",
                                    day.staff.name,
                                    day.staff.lastName
                                ),
                                bookingState = BookingState.AVAILABLE,
                                bookingType = "${day.staff.name} ${day.staff.lastName}",
                                bookingInfo = ArrayList<BookingInfo>().apply {
                                    // The first room, when there is one, is shown as the place
                                    if (day.rooms.isNotEmpty()) {
                                        // Only the first room is used; any further rooms are not
                                        // shown.
                                        add(
                                            BookingInfo(
                                                day.rooms[0].room,
                                                BookingInfoType.BOOKING_INFO_PLACE
                                            )
                                        )
                                    }
                                    // The duration entry is always added, so each row has one or
                                    // two info items depending on whether a room exists.
                                    add(
                                        BookingInfo(
                                            viewModel.context.getString(R.string.class_durationService, day.duration),
                                            BookingInfoType.BOOKING_INFO_DURATION
                                        )
                                    )
                                },
                                dateTimeLabel = time.formatLocalTime(
                                    "%s:%s", viewModel.settings.currentConfig().zoneIana
                                ),
                                scheduledTime = time
                            )
                        )
                    }
                }
                // Rows are ordered by comparing the label text character by character, not by
                // scheduledTime, so rows from different days with the same label sit together.
                mapped.sortBy { it.dateTimeLabel }

                viewModel.bookings.update(mapped)
            }

            is ErrorResult -> {
                // Null tells observers the load failed, as opposed to an empty list.
                viewModel.bookings.update(null)
            }

            else -> {}
        }
    }
}
