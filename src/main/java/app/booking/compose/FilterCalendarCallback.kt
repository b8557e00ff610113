/*
 * Provides the zero-argument callbacks of FilterCalendarTypesActivity, one role per index value.
 * Index 0 reads the activity type list and index 2 the group type list from the activity's current
 * FilterEntriesData. Index 1 reads FilterEntriesData from the launching intent, and index 3
 * returns the current FilterTypeSelected. Index 4, 5 and any other value close the screen through
 * finishWithResult, but in different ways: 4 finishes with no result, 5 returns a default
 * FilterTypeSelected, and the rest return the ids the view model marks as selected.
 */
package app.booking.compose

import android.content.Intent
import app.booking.filter.FilterEntriesData
import app.booking.ui4.BookingComposables
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class FilterCalendarCallback(
    val activity: FilterCalendarTypesActivity,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return getFilterIds()
            }
            2 -> {
                return getFilterIds()
            }
            1 -> {
                val intent: Intent = activity.intent
                return BookingComposables.getParcelableExtraCompat(intent, "FILTER_ENTRIES_DATA", FilterEntriesData::class.java) as FilterEntriesData?
            }

            3 -> {
                val value: FilterEntriesData? = activity.filterEntriesData.value
                if (value != null) {
                    // A null typeSelected, or no FilterEntriesData at all, yields a new
                    // FilterTypeSelected() rather than null.
                    return value.typeSelected ?: FilterTypeSelected()
                }
                return FilterTypeSelected()
            }

            4 -> {
                finishWithResult()
                // The closing branches return Unit so that every index fits the () -> Any? type.
                return Unit
            }

            5 -> {
                finishWithResult()
                return Unit
            }

            else -> {
                finishWithResult()
                return Unit
            }
        }
    }

    fun finishWithResult() {
        when (index) {
            4 -> {
                activity.finish()
            }
            5 -> {
                val intent = Intent()
                intent.putExtra("IDS_SELECTED_KEY", FilterTypeSelected())
                // -1 is Activity.RESULT_OK, so the caller receives the extra as a successful
                // result.
                activity.setResult(-1, intent)
                activity.finish()
            }

            else -> {
                val intent2 = Intent()
                val viewModel = activity.viewModel
                @Suppress("UNCHECKED_CAST")
                val groupsSelected = viewModel.groupsSelected as Map<CalendarBookingType, Boolean>
                @Suppress("UNCHECKED_CAST")
                val activitiesSelected = viewModel.activitiesSelected as Map<ActivityFilterType, Boolean>
                // Only the entries switched on are returned, as lists of ids
                val groupIds = groupsSelected.filter { it.value }.map { it.key.id }
                // For example, activities {A id 3 = true, B id 7 = false} give activityIds [3].
                // The ids come out in the map's iteration order.
                val activityIds = activitiesSelected.filter { it.value }.map { it.key.id }
                intent2.putExtra(
                    "IDS_SELECTED_KEY",
                    FilterTypeSelected(groupIds, activityIds)
                )
                activity.setResult(-1, intent2)
                activity.finish()
            }
        }
    }

    /**
     * Index 0 selects activityTypes, and every other index, here 2, selects groupTypes. A missing
     * entry or a null list gives a new empty ArrayList, so callers never receive null.
     */
    fun getFilterIds(): ArrayList<*> {
        val value: FilterEntriesData? = activity.filterEntriesData.value
        if (value != null) {
            val arrayList: ArrayList<*>? =
                (
                        when (index) {
                            0 -> value.activityTypes
                            else -> value.groupTypes
                        }
                )
            if (arrayList != null) {
                return arrayList
            }
        }
        return ArrayList<Any?>()
    }
}
