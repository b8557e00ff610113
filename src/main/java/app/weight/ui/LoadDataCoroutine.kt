/*
 * Suspend function object that ignores its coroutine scope and only calls show on the repository.
 */
package app.weight.ui

import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
    val repository: WorkoutRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.repository.show()
    }
}
