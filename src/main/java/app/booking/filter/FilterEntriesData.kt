package app.booking.filter

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import kotlinx.parcelize.Parcelize

/**
 * What the calendar filter screen is opened with (intent extra "FILTER_ENTRIES_DATA"): the
 * activity types and group types to offer, and the filter already chosen.
 */
@Parcelize
data class FilterEntriesData(
    val activityTypes: ArrayList<ActivityFilterType?>? = null,
    val groupTypes: ArrayList<CalendarBookingType?>? = null,
    val typeSelected: FilterTypeSelected? = null,
) : Parcelable
