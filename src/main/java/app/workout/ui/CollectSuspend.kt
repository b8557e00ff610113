package app.workout.ui

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only calls c on the repository; the scope argument is never used.
 */
class CollectSuspend(private val repository: d2_2,) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.c();
    }
}
