/*
 * Toggles one week's visibility in the given program on the IO dispatcher, stores the updated copy
 * on the view model and publishes it as the assigned program.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import kotlinx.coroutines.Dispatchers

internal class ProgramWeekUpdatePublisher(
  private val viewModel: ProgramDetailViewModel,
  private val program: ZenvoDex,
  private val weeks: ZenvoDexWeeks
) {
  suspend fun run() {
    val updated = runWithContextSuspend(Dispatchers.IO, ProgramWeekVisibilityToggle(program, weeks))
    viewModel.program = updated
    // The published state reads viewModel.program, which has just been set to the toggled copy.
    viewModel.uiState.value = AssignProgramState(successAssignedProgram = viewModel.program)
  }
}
