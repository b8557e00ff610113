/*
 * Turns a picker selection into a repository hide plus a state-holder action, run in a new
 * coroutine on the given scope. Index 0 expects a MyTrainingType and launches
 * UpdateWorkoutTypeJob. Any other index expects a MyTrainingOrderBy and launches UpdateOrderByJob.
 */
package mytraining.ui

import app.bodyfat.startCoroutine
import app.ui.compose3.WorkoutRepository
import app.workout2.StateHolder
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MyTrainingSelectionHandler(
    index: Int,
    private val repository: WorkoutRepository,
    private val scope: CoroutineScope,
private val stateHolder: StateHolder,
) : (Any?) -> Unit {
        private val id = index

    override fun invoke (item: Any?) {
        if (id != 0) {
            // If the item's type does not match the index, this cast throws ClassCastException.
            val orderBy = item as MyTrainingOrderBy
            scope.launch {
                UpdateOrderByJob(
                    repository, stateHolder, orderBy
                ).invoke()
            }
        } else {
            val type = item as MyTrainingType
            scope.launch {
                UpdateWorkoutTypeJob(
                    repository, stateHolder, type
                ).invoke()
            }
        }
    }
}
