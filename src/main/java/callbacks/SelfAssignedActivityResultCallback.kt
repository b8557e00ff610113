package callbacks

import androidx.activity.result.ActivityResultCallback
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

/**
 * Result callbacks of SelfAssignedWorkoutListActivity's launchers, chosen by kind. Kind 11: the
 * filter screen (FilterByWorkoutsContract) hands back whether it was confirmed and the filters
 * chosen; confirmed filters are applied to the list (no search text, not only favourites).
 */
class SelfAssignedActivityResultCallback(
    private val kind: Int,
    private val activity: SelfAssignedWorkoutListActivity,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            11 -> {
                val (confirmed, filters) = result as Pair<*, *>
                if (confirmed == true) {
                    activity.viewModel.applyFilters(filters as FiltersSelected, "", false)
                }
            }
        }
    }
}
