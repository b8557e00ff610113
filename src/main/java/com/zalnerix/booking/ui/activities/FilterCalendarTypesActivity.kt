package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import base.BaseComposeActivity
import app.booking.guest.CalendarFilterViewModel
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import app.home.ui.ComposeViewUtils
import composition.ComposableBlock
import core.CoreFunctions
import factories.ActivityViewModelCreator
import app.booking.compose.FilterCalendarCallback
import app.booking.compose.FilterCalendarContent
import lazies.Lazy2

class FilterCalendarTypesActivity : BaseComposeActivity() {
    val viewModelDelegate: ViewModelLazy<CalendarFilterViewModel> = ViewModelLazy(
        CalendarFilterViewModel::class,
        { this.viewModelStore },
        ActivityViewModelCreator(this, null, org.koin.android.ext.android.getKoinScope(this), 1)
    )
    /**
     * These four lazies use the same callback class and differ only in the integer passed.
     */
    val filterOptions: Lazy2<Any> = CoreFunctions.lazyInit(FilterCalendarCallback(this, 1))
    val groups: Lazy2<ArrayList<CalendarBookingType?>?> =
        CoreFunctions.lazyInit(FilterCalendarCallback(this, 2))
    val activities: Lazy2<ArrayList<ActivityFilterType?>?> =
        CoreFunctions.lazyInit(FilterCalendarCallback(this, 0))
    val filterTypeSelected: Lazy2<FilterTypeSelected?> =
        CoreFunctions.lazyInit(FilterCalendarCallback(this, 3))

    fun getViewModel(): CalendarFilterViewModel {
        return viewModelDelegate.value as CalendarFilterViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // groups and activities must be non-null here, or the !! throws.
        val groupsIsNotEmpty: Boolean = groups.value!!.isNotEmpty()
        if (groupsIsNotEmpty || activities.value!!.isNotEmpty()) {
            ComposeViewUtils.setComposeContent(
                this, ComposableBlock(
                    FilterCalendarContent(
                        this,
                        4
                    ),
                    true,
                    -1117209732
                )
            )
        } else {
            // finish() does not return from onCreate, so the code below still runs and hands the
            // empty lists to the view model.
            finish()
        }

        //Set saved filters
        getViewModel().setGroupsAndActivities(
            groups = groups.value!!,
            activities = activities.value!!,
            filterTypeSelected = filterTypeSelected.value!!
        )
    }

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
