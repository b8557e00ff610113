/*
 * Replaces an exercise by running ExerciseUpdateCoroutine on the IO dispatcher. eventTrigger is
 * set to whether that run returned a SuccessResult.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun ReplaceExerciseJob(
    viewModel: AddOrReplaceExerciseViewModel,
    exercise: Exercise?,
    exerciseId: Int
) {

    val request = withContext(
        context = Dispatchers.IO,
        block = {
            ExerciseUpdateCoroutine(viewModel, exercise!!, exerciseId)()
        }
    )

    viewModel.eventTrigger.value = request is SuccessResult<*>
}
