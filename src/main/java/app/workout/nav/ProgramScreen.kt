package app.workout.nav

import H2.q_2
import V.m_2
import V.n_2
import V.r_2
import app.ui.action.ActionLambda
import app.workout.booking.BookingWorkoutScreen
import workout.WorkoutEditorViewModel

/**
 * Hosts BookingWorkoutScreen as a navigation destination, forwarding all callbacks unchanged
 * except viewModel.
 */
class ProgramScreen(
    private val value: WorkoutEditorViewModel,
    private val viewModel: () -> Any?,
    private val case: (Any?) -> Any?,
    private val destination: (Any?, Any?) -> Any?,
    private val onExercise: (Any?, Any?, Any?) -> Any?,
    private val state: (Any?) -> Any?,
    private val onRemove: (Any?) -> Any?,
    private val onMove: (Any?, Any?) -> Any?,
    private val onFinish: () -> Any?
) : (q_2, n_2?, Int) -> Unit {
    override fun invoke(
        navBackStackEntry: q_2,
        composer: n_2?,
        i: Int
    ) {
        val composerImpl = composer as r_2
        // remembered wrapper around viewModel, recreated when it changes
        composerImpl.V(1104124931)
        val onBack = viewModel
        val changed = composerImpl.g(onBack)
        var remembered = composerImpl.K()
        // Rebuilds the back action only when viewModel changes or on first composition, keeping
        // its identity stable across recompositions.
        if (changed || remembered === m_2.y) {
            remembered = ActionLambda(onBack, 5)
            composerImpl.f0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onBackAction = remembered as (Any?) -> Any?
        composerImpl.r(false)
        // The final 8 is the changed-flags mask passed along with the composer.
        BookingWorkoutScreen(value, onBackAction, case, destination, onExercise, state, onRemove, onMove, onFinish, composerImpl, 8)
    }

}
