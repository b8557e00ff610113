/*
 * Applies a chosen training type. It first awaits the repository's hide, and only then sends
 * MyTrainingTypeAction with that type to the state holder.
 */
package mytraining.ui

import app.ui.compose3.WorkoutRepository
import app.workout2.MyTrainingTypeAction
import app.workout2.StateHolder
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

class UpdateWorkoutTypeJob(
    private val repository: WorkoutRepository,
    private val stateHolder: StateHolder,
    private val type: MyTrainingType,
) {
    suspend operator fun invoke() {
        repository.hide()
        stateHolder.handleEvent(MyTrainingTypeAction(type))
    }
}
