/*
 * Works as a no-argument callback that launches one of three workout coroutines in the given
 * scope, chosen by id. Ids other than 0 first write an event object into the shared state.
 */
package app.compose

import androidx.compose.runtime.MutableState
import app.ui.compose3.WorkoutRepository
import workout.events.InitialEvent
import app.workout.list.WorkoutPauseCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchActionLambda(
    val scope: CoroutineScope,
    val state: MutableState<Any?>,
    val repository: WorkoutRepository,
    val id: Int
) : () -> Unit {

    /**
     * Takes the repository before the state and fixes id at 0, the reset case.
     */
    constructor(scope: CoroutineScope, repository: WorkoutRepository, state: MutableState<Any?>) :
        this(scope, state, repository, 0)

    override fun invoke() {
        when (id) {
            0 -> {
                // Id 0 leaves state untouched here. The launched block resets the repository and
                // then clears state to null.
                scope.launch(block = ResetValueSuspend(repository, state))
            }
            1 -> {
                state.value = SheetEvent
                scope.launch(block = RepositorySuspend(repository))
            }
            else -> {
                // Any id other than 0 or 1, negative ones included, ends up here.
                state.value = InitialEvent
                scope.launch(block = WorkoutPauseCoroutine(repository))
            }
        }
    }
}
