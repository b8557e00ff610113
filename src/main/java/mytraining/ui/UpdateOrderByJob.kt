/*
 * Applies a chosen trainings sort order. It first awaits the repository's hide, and only then
 * sends OrderByAction with that order to the state holder.
 */
package mytraining.ui

import app.ui.compose3.WorkoutRepository
import app.workout2.OrderByAction
import app.workout2.StateHolder
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy

class UpdateOrderByJob (
    private val repository: WorkoutRepository,
    private val stateHolder: StateHolder,
    private val orderBy: MyTrainingOrderBy,
) {
    suspend operator fun invoke() {
        repository.hide()
        stateHolder.handleEvent(OrderByAction(orderBy))
    }
}
