package app.booking.guest

import com.zalnerix.common.entities.api.booking.Activity
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/**
 * One row of the timetable list: the schedule with its activity, the booking types known when the
 * row was built (to name the activity's group), whether the activity comes with the member's pass,
 * and whether the member marked it as a favourite.
 */
data class RowListItem(
    val activityTypes: List<CalendarBookingType>,
    val activityType: Activity,
    val isFromPass: Boolean,
    val favorite: Boolean,
    val sched: ScheduleDto,
)
