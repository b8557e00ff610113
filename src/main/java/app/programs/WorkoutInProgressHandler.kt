/*
 * Wraps the workout action callback. For the tapped workout it asks the view model whether the
 * workout is editable, works out whether the member may edit it, and passes both results to
 * onWorkoutAction.
 */
package app.programs

import androidx.compose.runtime.State
import app.zenvodex.AssignedZenvoDexUiState
import app.zenvodex.ProgramEventValidationViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class WorkoutInProgressHandler(
    private val onWorkoutAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean) -> Unit,
    private val viewModel: ProgramEventValidationViewModel,
    private val uiState: State<*>
) : (WorkoutItemInProgram.WorkoutInProgram) -> Unit {
    override fun invoke(workoutInProgram: WorkoutItemInProgram.WorkoutInProgram) {
        val isEditable = viewModel.isWorkoutEditable(workoutInProgram)
        val program = (uiState.value as AssignedZenvoDexUiState).program
        val idStaff = program?.idStaff
        // Programs assigned by staff are editable only with the member permission
        var canEdit = true
        // canEdit stays true when there is no staff id or no permission record. For example, a
        // staff id with canEditAssignedTrainingPlan false gives false.
        if (idStaff != null) {
            val permission = viewModel.customAppRepository.getMemberPermission()
            if (permission != null) {
                canEdit = permission.canEditAssignedTrainingPlan
            }
        }
        onWorkoutAction(workoutInProgram, isEditable, canEdit)
    }
}
