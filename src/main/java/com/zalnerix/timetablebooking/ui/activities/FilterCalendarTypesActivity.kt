/*
 * Shows the calendar filter screen for the groups and activities passed in the launching intent,
 * after copying them into the view model with a selected flag for each. The three extras are read
 * lazily on first use in onCreate. A missing list becomes empty, and a missing selection becomes a
 * default FilterTypeSelected. When both lists are empty, the activity finishes instead of setting
 * content.
 */
package com.zalnerix.timetablebooking.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import com.zalnerix.commonfunctions.composable.AppTheme
import extensions.getParcelableArrayListCompat
import extensions.getParcelableCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.FilterCalendarTypesViewModel

class FilterCalendarTypesActivity : BaseComposeActivity() {

    private val viewModel: FilterCalendarTypesViewModel by viewModel()

    private val groupsList: ArrayList<CalendarBookingType> by lazy {
        intent.getParcelableArrayListCompat("GROUPS_LIST_KEY", CalendarBookingType::class.java) ?: arrayListOf()
    }
    private val activitiesList: ArrayList<ActivityFilterType> by lazy {
        intent.getParcelableArrayListCompat("ACTIVITIES_LIST_KEY", ActivityFilterType::class.java) ?: arrayListOf()
    }

    private val filterTypeSelected: FilterTypeSelected by lazy {
        intent.getParcelableCompat("IDS_SELECTED_KEY", FilterTypeSelected::class.java) ?: FilterTypeSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(groupsList.isEmpty() && activitiesList.isEmpty()) finish()
        else setContent {
            AppTheme {
                FilterCalendarTypesScreen(viewModel = viewModel, onBack = { finish() })
            }
        }

        // Marks each group and activity as selected when its id is in the received selection
        with(viewModel) {
            // Inside with, groupsList and activitiesList resolve to the view model's maps, while
            // the this@ names read the activity's received lists. Clearing first drops entries
            // left from an earlier onCreate. Example: if groupInSelected holds id 5, a group with
            // id 5 maps to true and a group with id 7 maps to false.
            groupsList.clear()
            for(element in this@FilterCalendarTypesActivity.groupsList) {
                this.groupsList[element] = filterTypeSelected.groupInSelected.contains(element.id)
            }

            activitiesList.clear()
            for(element in this@FilterCalendarTypesActivity.activitiesList) {
                this.activitiesList[element] = filterTypeSelected.activityIdSelected.contains(element.id)
            }

            // Called only after both maps are filled, so it sees the final selected flags.
            initialLoad()
        }

    }

    companion object {
        const val INITIAL_INT = 0
    }
}
