package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The form Java callers launch LoadRoutineSessionJob in (addreplace.WorkoutActionHandler's
 * onExerciseSelected, the last argument the completion of a compiled coroutine lambda).
 */
class LoadRoutineSessionJob(
    private val exercise: Exercise,
    private val viewModel: RoutineSessionViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadRoutineSessionJob(exercise, viewModel)
}
