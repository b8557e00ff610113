/*
 * Run as a suspend block, this one likewise calls hide() on the held WorkoutRepository and ignores
 * the scope.
 */
package app.workout.list

import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

private class WorkoutStopCoroutine(
    private val source: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.hide()
    }

}
