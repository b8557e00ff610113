package app.workout.ui

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only calls e() on the repository; the scope argument is ignored.
 */
class SaveSuspendAction(private val repository: d2_2) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.repository.e()
    }
}
