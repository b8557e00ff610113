/*
 * A no-argument handler that calls ExerciseViewModel according to mode. Mode 0 reloads and then
 * selects a workout, modes 1 and 2 only reload, and any other value launches the timer.
 */
package app.workout.ui

import app.workout2.ExerciseViewModel

/**
 * Reload acción.
 * @property viewModel App viewModel.
 * @property mode Modo.
 */class ReloadAction(
    val viewModel: ExerciseViewModel,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {

        when (mode) {

            0 -> {
                viewModel.reload()
                viewModel.selectWorkout()
            }

            1 -> {
                viewModel.reload()
            }

            2 -> {
                viewModel.reload()
            }

            else -> {
                viewModel.launchTimer()
            }
        }
    }
}
