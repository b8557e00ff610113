/*
 * Holds a profile view model, an activity, a set of callbacks and two integer masks, and when
 * invoked as a two-argument lambda with a Composer, passes all of them on to ExerciseCard.render
 * in a single call. The captured values never change after construction, so each invocation
 * renders with the same inputs.
 */
package app.lifecycle

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dashboard.viewmodel.ProfileViewModel
import kotlin.jvm.internal.Lambda

class PollScreenContent(
    private val viewModel: ProfileViewModel,
    private val activity: Activity,
    private val onDismiss: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onLoad: () -> Unit,
    private val onOptionSelected: (Int) -> Unit,
    private val onRefresh: (Int) -> Unit,
    private val onShare: () -> Unit,
    private val onNavigate: (Int) -> Unit,
    private val onRetry: (Int) -> Unit,
    private val showError: (Int) -> Unit,
    private val showLoading: (Int) -> Unit,
    private val showSuccess: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val onConfirm: (Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The version argument is ignored; only the composer and the stored fields reach the render
     * call.
     */
    override fun invoke(composer: Composer, version: Int) {
        // Sets the lowest bit of changed, so 4 becomes 5 while 5 stays 5.
        val capturedIntent = changed or 1

        // Arguments follow constructor order, with the composer and both converted masks last.
        ExerciseCard.render(
            viewModel,
            activity,
            onDismiss,
            onSubmit,
            onLoad,
            onOptionSelected,
            onRefresh,
            onShare,
            onNavigate,
            onRetry,
            showError,
            showLoading,
            showSuccess,
            onClose,
            onConfirm,
            composer,
            V.t_2.o(capturedIntent),
            V.t_2.o(defaultMask)
        )
    }
}
