/*
 * Stores the mode on the view model, then replaces uiState with a copy changing only
 * workoutAssignMode.
 */
package app.workout.ui

import app.workout2.SelfAssignedViewModel

class RoutineIntSetterReference(private val receiver: SelfAssignedViewModel) : (Int) -> Unit {
    override fun invoke(it: Int): Unit {
        receiver.workoutAssignMode = it
        receiver.uiState.value = receiver.uiState.value.copy(
            workoutAssignMode = it
        )
    }
}
