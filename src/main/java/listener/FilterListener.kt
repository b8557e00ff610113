package listener

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * The register-logs list (RegisterActivityLogsInCalendarFragment) as its adapter sees it: a
 * filter picked or applied, a selection change that refreshes the save button, an activity or
 * sport opened for its log details, and the close of the host activity.
 */
interface FilterListener {
    fun onExerciseFilterSelected(selectedItem: ExercisesObjectiveFilterItem)

    fun onSubFilterResult(exercisesObjective: Int, mainFilterId: Int, keyBundle: String)

    fun updateSaveButton()

    fun navigateToActivityDetails(activity: Activity)

    fun navigateToSportDetails(sport: Sport)

    fun closeActivity()
}
