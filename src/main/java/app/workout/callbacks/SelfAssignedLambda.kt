package app.workout.callbacks

import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

/**
 * Lambdas de `SelfAssignedWorkoutListActivity`, elegidas por `id`.
 */
internal class SelfAssignedLambda(
    private val activity: SelfAssignedWorkoutListActivity,
    private val id: Int
) : Function0<Unit> {
    override fun invoke() = when (id) {
        // Passes the filter a list of routine keys plus the currently applied filter, so the
        // filter opens with its state restored.
//region needs app/workout/contract/FilterByWorkoutsContract.java callbacks/SelfAssignedActivityResultCallback.kt
        0 -> activity.filterLauncher.launch(
            FilterConfigData(
                activity.viewModel.filterOptions.routines.keys.toList(),
                activity.viewModel.appliedFilter
            )
        )
//endregion
        else -> activity.finish()
    }
}
