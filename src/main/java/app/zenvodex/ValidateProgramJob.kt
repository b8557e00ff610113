/*
 * Runs NoPendingItemsCheck on the given program on the IO dispatcher. A true result hands off to
 * viewModel.finalizeProgram(), and otherwise uiState is set to ask for all events to be validated.
 */
package app.zenvodex

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

internal class ValidateProgramJob(
    private val viewModel: ProgramEventValidationViewModel,
    private val program: ZenvoDex
) {
    suspend operator fun invoke() {
        val validationSuccedded = Dispatchers.IO { NoPendingItemsCheck(program)() }
        if (validationSuccedded) {
            viewModel.finalizeProgram()
        } else {
            viewModel.uiState.value = AssignedZenvoDexUiState(showValidateAllEvents = true)
        }
    }
}
