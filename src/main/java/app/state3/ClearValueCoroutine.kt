package app.state3

import androidx.compose.runtime.MutableState
import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the cached data and only then resets the state to null.
 */
class ClearValueCoroutine(
    private val repository: WorkoutRepository,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.clearCache()
        state.value = null
    }
}
