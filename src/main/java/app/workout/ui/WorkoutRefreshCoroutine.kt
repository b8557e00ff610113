/*
 * Wraps `repository.refresh()` as a suspend block that takes a CoroutineScope, so it can be passed
 * straight to `launch`. The scope is ignored.
 */
package app.workout.ui

import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

class WorkoutRefreshCoroutine(
    private val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh()
    }
}
