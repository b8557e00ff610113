/*
 * Maps an integer action code to calls on DetailEventViewModel, so one class can serve as each
 * dialog callback of the event detail screen. Codes 6, 7 and every unmatched code record a
 * cancellation reason and then close the dialogs.
 */
package app.programs

import app.workout.session.DetailEventViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout

/** Dialog and cancellation actions of the event detail screen, selected by [action]. */
class CancellationLambda(
    private val viewModel: DetailEventViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.dismissDialogs()
            1 -> viewModel.dismissDialogs()
            2 -> viewModel.onConfirmDialogAccepted()
            3 -> viewModel.onConfirmDialogDeclined()
            4 -> viewModel.onContentAction()
            5 -> viewModel.dismissDialogs()
            6 -> {
                viewModel.selectCancellationReason(CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                viewModel.dismissDialogs()
            }
            7 -> {
                viewModel.selectCancellationReason(CancellationReasonWorkout.BE_INJURED)
                viewModel.dismissDialogs()
            }
            else -> {
                // Any code outside 0 to 7, such as 8 or -1, lands here and picks
                // NOT_SUITABLE_FOR_ME.
                viewModel.selectCancellationReason(CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                viewModel.dismissDialogs()
            }
        }
    }
}
