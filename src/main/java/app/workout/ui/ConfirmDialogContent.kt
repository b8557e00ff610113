/*
 * Composable content that shows a confirmation dialog for a workout exercise when Compose invokes
 * it with a composer and change bits. It chooses the message string by isError and decides whether
 * the confirm button is enabled. It builds the confirm and dismiss callbacks from the captured
 * view model, scope, states and sheet state, then passes everything to
 * BindingAdapter.confirmDialog.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.actions.ConfirmDialogAction
import app.ui.dialogs.ConfirmDialogDismiss
import app.ui.lambda.ArgsBundleUtils
import app.booking.ui4.BindingAdapter
import app.workout2.WorkoutExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth

class ConfirmDialogContent(
    private val isError: Boolean,
    private val hasAction: Boolean,
    private val isVisible: Boolean,
    private val startMillis: Long,
    private val endMillis: Long,
    private val workout: WorkoutExerciseViewModel,
    private val scope: CoroutineScope,
    private val selectedState: State<Any?>,
    private val state: MutableState<Any>,
    private val flowState: ModalBottomSheetState,
    private val onDismiss: (Any) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the change bits masked with 11 equal 2 and the composer allows skipping;
        // for example changed = 2 skips, while changed = 3 or 10 recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = com.bumptech.glide.d_2.C0(2131953218, composer)
            val message: String
            // The error flag only swaps the string resource and group key of the message; the
            // title text is the same in both cases.
            if (!this.isError) {
                message = ArgsBundleUtils.stringInGroup(composer, 725416182, 2131951790, composer, false)
            } else {
                message = ArgsBundleUtils.stringInGroup(composer, 725418674, 2131951691, composer, false)
            }

            val modifier = Modifier.fillMaxWidth(1.0F)
            // The button is disabled only when isError and hasAction are both true; every other
            // combination leaves it enabled.
            val enabled = if (this.isError && this.hasAction) {
                false
            } else {
                true
            }

            val action = ConfirmDialogAction(
                this.workout,
                this.scope,
                this.selectedState,
                this.state,
                this.flowState,
                5,
            )
            val dismiss = ConfirmDialogDismiss(this.isError, this.workout, this.onDismiss, 6)
            // isVisible is passed in two argument positions, and the start and end times go
            // through unchanged.
            BindingAdapter.confirmDialog(
                modifier,
                text,
                this.isVisible,
                null,
                action,
                message,
                null,
                this.isVisible,
                this.startMillis,
                this.endMillis,
                dismiss,
                enabled,
                composer,
                6,
                0,
                72,
            )
        }
    }
}
