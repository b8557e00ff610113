/*
 * Composes the event detail screen's confirmation dialog and wires its confirm and decline buttons
 * to the view model through CancellationLambda codes 2 and 3. Nothing is emitted while hideDialog
 * is true, and isLoading fills two of the dialog's slots.
 */
package app.programs

import androidx.compose.runtime.Composer
import app.dialogs.ConfirmationDialog
import app.workout.session.DetailEventViewModel
import com.bumptech.glide.d_2

class ConfirmDialogContent(
    private val hideDialog: Boolean,
    private val isLoading: Boolean,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val viewModel: DetailEventViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed and 0xb equals 2 (for example, changed = 2) and
        // the composer is skipping; changed = 3 gives 3, so the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (!hideDialog) {
            val title = d_2.C0(2131951699, composer)
            val confirmText = d_2.C0(2131951789, composer)
            val onConfirm = CancellationLambda(viewModel, 2)
            val onDecline = CancellationLambda(viewModel, 3)
            ConfirmationDialog(
                null, title, isLoading, null, onConfirm, confirmText, null, isLoading,
                primaryColor, secondaryColor, onDecline, false, composer, 0, 0, 2121
            )
        }
    }
}
