package app.workout2

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The create-workout screen's answer to a machine's push for a workout created on the phone (the
 * broadcast's origin is CREATED): the machine sync of [WorkoutSyncCoroutine] for that origin.
 * Started by the broadcast receiver with a null continuation.
 */
class ToggleLoadingCoroutine(private val viewModel: WorkoutViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WorkoutSyncCoroutine(viewModel, WorkoutMobileOrigin.CREATED).invoke(scope)
}
