/*
 * Renders the program detail content by reading the current program state, the association flag
 * and the user settings, then passing them with adapted callbacks to WorkoutExerciseContent.
 * Because State.value is read inside the composable, it recomposes whenever the program state or
 * the association flag changes. Click handlers that need the program id are wrapped, so the child
 * supplies only a workout id or a workout, and the program id is bound here.
 */
package app.programs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.workout.list.WorkoutExerciseContent
import app.workout2.AssignProgramState
import app.workout2.ProgramDetailViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

@Composable
fun ZenvoDexContent(
    paddingValues: PaddingValues,
    viewModel: ProgramDetailViewModel,
    onBackPressed: () -> Unit,
    timeMillis: Long,
    onExerciseClick: (idWorkout: String, idProgram: String) -> Unit,
    idProgram: String,
    onWorkoutClick: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    programState: State<AssignProgramState>,
    isAssociatedWithClient: State<Boolean>
) {
    val modifier = Modifier.padding(paddingValues)
    val program = programState.value.program
    val associated = isAssociatedWithClient.value
    val isLoading = programState.value.isLoading
    val timezone = viewModel.userSettings.getTimeZoneData()
    val selectedDate = viewModel.userSettings.getSelectedDate().date
    val onToggleAssociateClient = toggleAssociateClientCallback(viewModel)
    val onProgramWeekSelected = programWeekCallback(viewModel)
    // Keyed on the handler and the program id, so the bound lambda is rebuilt only when one of
    // them changes; a new idProgram, for example, gives a lambda that forwards (idWorkout, newId).
    val onExerciseItemClick = remember(onExerciseClick, idProgram) {
        { idWorkout: String -> onExerciseClick(idWorkout, idProgram) }
    }
    val onWorkoutItemClick = remember(onWorkoutClick, idProgram) {
        workoutClickCallback(idProgram, onWorkoutClick)
    }
    WorkoutExerciseContent(
        modifier = modifier,
        loader = isLoading,
        program = program,
        onBackPressed = onBackPressed,
        onToggleAssociateClient = onToggleAssociateClient,
        isAssociatedWithClient = associated,
        timeMillis = timeMillis,
        timezone = timezone,
        selectedDateQR = selectedDate,
        onProgramWeekSelected = onProgramWeekSelected,
        onExerciseClick = onExerciseItemClick,
        onWorkoutClick = onWorkoutItemClick
    )
}
