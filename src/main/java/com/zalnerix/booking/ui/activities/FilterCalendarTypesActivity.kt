/*
 * Opens a Compose filter screen for calendar booking types and seeds CalendarFilterViewModel with
 * the saved filters. Each lazy field wraps a FilterCalendarCallback with a different integer
 * selector, so its value is computed on the first .value read. onCreate reads groups and
 * activities to choose between showing the screen and finishing. It then passes groups, activities
 * and the selected type to the view model.
 */
package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import base.BaseComposeActivity
import app.booking.guest.CalendarFilterViewModel
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import app.home.ui.ComposeViewUtils
import androidx.compose.runtime.internal.composableLambdaInstance
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.booking.compose.FilterCalendarCallback
import app.booking.compose.FilterCalendarContent
import app.booking.filter.FilterEntriesData
import app.booking.guest.setGroupsAndActivities

class FilterCalendarTypesActivity : BaseComposeActivity() {
    val viewModelDelegate: Lazy<CalendarFilterViewModel> = viewModel()
    val filterOptions: Lazy<Any?> = lazy(FilterCalendarCallback(this, 1))
    val groups: Lazy<ArrayList<CalendarBookingType?>?> =
        lazy(FilterCalendarCallback(this, 2) as () -> ArrayList<CalendarBookingType?>?)
    val activities: Lazy<ArrayList<ActivityFilterType?>?> =
        lazy(FilterCalendarCallback(this, 0) as () -> ArrayList<ActivityFilterType?>?)
    val filterTypeSelected: Lazy<FilterTypeSelected?> =
        lazy(FilterCalendarCallback(this, 3) as () -> FilterTypeSelected?)

    /**
     * The view model is created on the first call, through the Koin delegate.
     */
    fun getViewModel(): CalendarFilterViewModel {
        return viewModelDelegate.value as CalendarFilterViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val groupsIsNotEmpty: Boolean = groups.value!!.isNotEmpty()
        // Activities are read here only when groups is empty. For example, empty groups with two
        // activities still show the content, while both empty closes the screen. A null list fails
        // either non-null assertion.
        if (groupsIsNotEmpty || activities.value!!.isNotEmpty()) {
            ComposeViewUtils.setContentCompose(
                this, composableLambdaInstance(block =
                    FilterCalendarContent(
                        this,
                        4
                    ),
                    tracked = true,
                    key = -1117209732
                )
            )
        } else {
            // finish() does not end onCreate, so the view-model call below still runs.
            finish()
        }

        //Set saved filters
        getViewModel().setGroupsAndActivities(
            groups = groups.value!!,
            activities = activities.value!!,
            filterTypeSelected = filterTypeSelected.value!!
        )
    }

    /** The entries the screen was opened with (intent extra "FILTER_ENTRIES_DATA"), read once. */
    @Suppress("UNCHECKED_CAST")
    val filterEntriesData: Lazy<FilterEntriesData?>
        get() = filterOptions as Lazy<FilterEntriesData?>

    val viewModel: CalendarFilterViewModel
        /**
         * Renamed on the JVM because the default getter name would clash with getViewModel()
         * above.
         */
        @JvmName("viewModelInstance") get() = getViewModel()

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
