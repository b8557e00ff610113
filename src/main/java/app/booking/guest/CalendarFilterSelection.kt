package app.booking.guest

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected

/**
 * Fills the filter screen's selection from what it was opened with: every group and activity type
 * becomes an entry, switched on when its id is in [filterTypeSelected]; then the filter state is
 * published. The maps are cleared first, so a recreated screen keeps no stale entries.
 */
@Suppress("UNCHECKED_CAST")
fun CalendarFilterViewModel.setGroupsAndActivities(
    groups: ArrayList<CalendarBookingType?>,
    activities: ArrayList<ActivityFilterType?>,
    filterTypeSelected: FilterTypeSelected,
) {
    val groupsMap = groupsSelected as HashMap<CalendarBookingType, Boolean>
    groupsMap.clear()
    for (group in groups.filterNotNull()) {
        groupsMap[group] = filterTypeSelected.groupInSelected.contains(group.id)
    }
    val activitiesMap = activitiesSelected as HashMap<ActivityFilterType, Boolean>
    activitiesMap.clear()
    for (activity in activities.filterNotNull()) {
        activitiesMap[activity] = filterTypeSelected.activityIdSelected.contains(activity.id)
    }
    publishFilterState()
}
