/*
 * Applies whatever selectionState holds at the moment of the click to WorkoutEditorViewModel.
 * Modes 0 and 1 both remove pending integration actions, if any, and then save. Modes 2 and 3
 * overwrite the exercises with the flag true or false, and any other mode behaves like mode 2.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import workout.StateWorkoutIntegrationEvent
import workout.WorkoutEditorViewModel

/**
 * Selección acción.
 * @property viewModel App viewModel.
 * @property selectionState Estado selección.
 * @property mode Modo.
 */class SelectionAction(
    val viewModel: WorkoutEditorViewModel,
    val selectionState: MutableState<StateWorkoutIntegrationEvent>,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {

        when (mode) {

            0 -> {
                // When deleteWorkoutIntegrationActions is null, only saveWorkout runs. Otherwise
                // the deletion is requested first.
                selectionState.value.deleteWorkoutIntegrationActions?.let { workoutIntegrationActions ->
                    viewModel.deleteWorkoutIntegration(workoutIntegrationActions)
                }
                viewModel.saveWorkout()
            }

            1 -> {
                selectionState.value.deleteWorkoutIntegrationActions?.let { workoutIntegrationActions ->
                    viewModel.deleteWorkoutIntegration(workoutIntegrationActions)
                }
                viewModel.saveWorkout()
            }

            2 -> {
                // selectionState.value is read here, inside invoke, so the exercises come from the
                // latest state rather than the state at construction.
                viewModel.overwriteExercises(selectionState.value.exercises, true)
            }

            3 -> {
                viewModel.overwriteExercises(selectionState.value.exercises, false)
            }

            else -> {
                viewModel.overwriteExercises(selectionState.value.exercises, true)
            }
        }
    }
}
