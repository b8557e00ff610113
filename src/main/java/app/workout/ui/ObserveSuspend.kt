package app.workout.ui

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Calls e on the repository, exactly as EmitSuspend does; the scope is ignored.
 */
class ObserveSuspend(private val repository: d2_2,) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.e();
    }
}
