package schedule

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/**
 * The booking action a schedule detail shows: its [data] names the scheduled service
 * (idScheduleService) and the diary activity type (idType) its activity is loaded with.
 */
class ScheduleSelection(@JvmField val data: BookingAction)
