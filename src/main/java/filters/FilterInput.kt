package filters

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected

/**
 * What the timetable hands its class-filter launcher: the groups that have classes on the shown
 * day, the activities of those classes and the filter already chosen, which the filter screen
 * (FilterCalendarTypesActivity) offers (its FILTER_ENTRIES_DATA extra).
 */
class FilterInput(
    val groupTypes: ArrayList<CalendarBookingType>,
    val activityTypes: ArrayList<ActivityFilterType>,
    val typeSelected: FilterTypeSelected?,
)
