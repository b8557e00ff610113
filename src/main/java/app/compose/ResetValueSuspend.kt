/*
 * A suspending block for launch with the same steps as ResetStateSuspend: reset the repository,
 * then clear the shared state to null, ignoring the scope.
 */
package app.compose

import androidx.compose.runtime.MutableState
import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

class ResetValueSuspend(
    val repository: WorkoutRepository,
    val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.resetState()
        state.value = null
    }
}
