/*
 * Toggles one week's visibility in a copy of the supplied program, stores the copy as the view
 * model's program and publishes it to uiState without calling the repository.
 */
package app.zenvodex

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

internal class SaveProgramJob(
    private val viewModel: ProgramEventValidationViewModel,
    private val program: ZenvoDex,
    private val weeks: ZenvoDexWeeks
) {
    suspend operator fun invoke() {
        viewModel.program = Dispatchers.IO {
            program.copy(
                items = program.items.map { week ->
                    if (week.week == weeks.week) week.copy(isVisibleProgram = !week.isVisibleProgram) else week
                }
            )
        }
        viewModel.uiState.value = AssignedZenvoDexUiState(program = viewModel.program)
    }
}
