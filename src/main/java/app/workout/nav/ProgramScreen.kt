/*
 * Composable content for a destination that renders BookingWorkoutScreen with a
 * WorkoutEditorViewModel and the captured callbacks. The viewModel callback is not passed
 * directly. It is wrapped in an ActionLambda kept in composition memory, so BookingWorkoutScreen
 * receives the same wrapper instance on each recomposition until viewModel changes.
 */
package app.workout.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.ui.action.ActionLambda
import app.workout.booking.BookingWorkoutScreen
import workout.WorkoutEditorViewModel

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
) : (NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // Throws if composer is null; remembering the wrapper needs a real composer.
        val composerImpl = composer as Composer
        // remembered wrapper around viewModel, recreated when it changes
        composerImpl.startReplaceGroup(1104124931)
        val onBack = viewModel
        val changed = composerImpl.changed(onBack)
        var remembered = composerImpl.rememberedValue()
        // A new wrapper is built on the first composition, when nothing is stored yet, or whenever
        // the callback compares as changed.
        if (changed || remembered === Composer.Empty) {
            remembered = ActionLambda(onBack, 5)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onBackAction = remembered as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        BookingWorkoutScreen(value, onBackAction, case, destination, onExercise, state, onRemove, onMove, onFinish, composerImpl, 8)
    }

}
