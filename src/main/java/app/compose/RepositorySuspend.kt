/*
 * A suspending block for launch that ignores its scope argument and only loads the workout
 * repository.
 */
package app.compose

import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

class RepositorySuspend(
    val repository: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.load()
    }
}
