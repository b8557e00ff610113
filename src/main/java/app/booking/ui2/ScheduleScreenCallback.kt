/*
 * Routes three kinds of screen events into the calendar booking view model. A date string loads
 * favourite activities for that date, and a lifecycle resume reloads them for the selected date or
 * today. A chosen activity-type filter replaces activityTypes and reloads the schedules. Every
 * kind other than 0 and 1 is treated as the filter case.
 */
package app.booking.ui2

import app.booking.guest.BaseGuestSearchViewModel
import app.booking.guest.CalendarBookingViewModel
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleScreenCallback(
    private val screenModel: BaseGuestSearchViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val date = p1 as String
                screenModel.loadFavoriteActivities(date)
            }

            1 -> {
                val event = p1 as androidx.lifecycle.Lifecycle.Event
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    // A cast used as a statement smart-casts screenModel so selectedDate can be
                    // read, and throws ClassCastException for any other BaseGuestSearchViewModel.
                    screenModel as CalendarBookingViewModel
                    // With no selected date, today's date in the default time zone is formatted as
                    // yyyy-MM-dd.
                    screenModel.loadFavoriteActivities(
                        screenModel.selectedDate ?: SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(Calendar.getInstance().time)
                    )
                }
            }

            else -> {
                // A null filter is ignored and triggers no reload.
                val result: FilterTypeSelected? = p1 as FilterTypeSelected?
                if (result != null) {
                    (screenModel as CalendarBookingViewModel).activityTypes = result
                    screenModel.reloadSchedules()
                }
            }
        }
    }
}
