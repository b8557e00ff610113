package filter

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * The add-or-replace exercise screen as its lists and filter header see it: picking a sport, an
 * activity or an objective, running a filter, and refreshing the confirm button.
 */
interface FilterListener {
    fun onSportSelected(sport: Sport)

    fun onActivitySelected(activity: Activity)

    fun openObjectiveFilter(objectiveFilterItem: ExercisesObjectiveFilterItem)

    fun applyFilter(filterType: Int, subFilterId: Int, text: String)

    fun updateConfirmButton()

    fun handleBackPress()

    /** A sport row was tapped. */
    fun onSportClicked(sport: Sport) = onSportSelected(sport)

    /** An activity row was tapped. */
    fun onActivityClicked(activity: Activity) = onActivitySelected(activity)

    /** The filter header ran a search: the filter type, its sub-filter and the search text. */
    fun onFilterChanged(filterType: Int, subFilterId: Int, text: String) = applyFilter(filterType, subFilterId, text)
}
