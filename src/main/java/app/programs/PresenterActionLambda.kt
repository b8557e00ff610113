/*
 * Maps an action code to a ProgramEventValidationViewModel call: 0 loads, 1 closes the program,
 * and 2 or any other code dismisses the dialog.
 */
package app.programs

import app.zenvodex.ProgramEventValidationViewModel

/** Program screen actions, selected by [action]. */
class PresenterActionLambda(
    private val viewModel: ProgramEventValidationViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.loadZenvoDex()
            1 -> viewModel.closeProgram()
            2 -> viewModel.dismissDialog()
            else -> viewModel.dismissDialog()
        }
    }
}
