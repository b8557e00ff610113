/*
 * A suspending block for launch that resets the workout repository and, only after that call
 * returns, sets the shared state to null.
 */
package app.compose

import androidx.compose.runtime.MutableState
import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

class ResetStateSuspend(
    val repository: WorkoutRepository,
    val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.resetState()
        state.value = null
    }
}
