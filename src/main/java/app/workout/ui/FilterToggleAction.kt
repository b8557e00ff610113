/*
 * A click handler that either collapses or loads. If an action is expanded, it only clears
 * expandedState. Otherwise it sets loadingState to InitialEvent and launches a routine fetch in
 * scope. Mode 0 fetches with fetchWorkoutsRoutine, while mode 1 and every other value use
 * getFilterRoutine; those last two behave the same with their branches in opposite order.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.ui.compose3.WorkoutRepository
import workout.events.InitialEvent
import app.workout2.ActionsInWorkout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Filter toggle accion.
 * @property scope Alcance.
 * @property expandedState Estado expanded.
 * @property loadingState Estado carga.
 * @property navigator Navigator.
 * @property mode Modo.
 */class FilterToggleAction(
    val scope: CoroutineScope,
    val expandedState: MutableState<ActionsInWorkout?>,
    val loadingState: MutableState<InitialEvent?>,
    val navigator: WorkoutRepository,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                if (expandedState.value == null) {
                    // loadingState is written synchronously, before the coroutine is launched, so
                    // the loading marker is set even if the fetch is slow or the scope is
                    // cancelled.
                    loadingState.value = InitialEvent
                    scope.launch {
                        // The call runs inside scope, so invoke returns without waiting for the
                        // fetch.
                        navigator.fetchWorkoutsRoutine()
                    }
                } else {
                    expandedState.value = null
                }
            }

            1 -> {
                if (expandedState.value != null) {
                    expandedState.value = null
                } else {
                    loadingState.value = InitialEvent
                    scope.launch {
                        navigator.getFilterRoutine()
                    }
                }
            }

            else -> {
                if (expandedState.value == null) {
                    loadingState.value = InitialEvent
                    scope.launch {
                        navigator.getFilterRoutine()
                    }
                } else {
                    expandedState.value = null
                }
            }
        }
    }
}
