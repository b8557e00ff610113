/*
 * Wraps a WorkoutExerciseViewModel as a no-argument callback; whatever kind holds, including
 * values outside 0 to 2, invoke ends in one call to viewModel.reload().
 */
package app.workout.ui

import app.workout2.WorkoutExerciseViewModel

class ReloadWorkoutAction(val viewModel: WorkoutExerciseViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> reload()
            1 -> reload()
            2 -> reload()
            else -> reload()
        }
    }

    fun reload() {
        val kind = this.kind
        val viewModel = this.viewModel
        when (kind) {
            0 -> viewModel.reload()
            1 -> viewModel.reload()
            2 -> viewModel.reload()
            else -> viewModel.reload()
        }
    }
}
