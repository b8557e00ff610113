package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads exercise detail series on the IO dispatcher and posts the result (success → data, error → null).
 */
class ExerciseDetailResult(
    private val viewModel: ActivityEditViewModel,
    private val exercise: Exercise
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { ExerciseDetailLoader(viewModel, exercise).invoke() }
        // Any non-success result posts null, so observers must handle null as a failed load.
        if (result is SuccessResult) {
            viewModel.serieEvents.value = result.data
        } else {
            viewModel.serieEvents.value = null
        }
    }
}
