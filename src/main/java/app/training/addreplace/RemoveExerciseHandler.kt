package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs RemoveExerciseTask on the IO dispatcher.
 */
class RemoveExerciseHandler(
    private val owner: EditSeriesViewModel,
    private val exercise: Exercise
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            RemoveExerciseTask(
                owner = owner,
                exercise = exercise
            ).invoke()
        }

        // True only for SuccessResult; every other result sets false.
        owner.loadingEvent.value = result is SuccessResult
    }
}
