/*
 * Asks the diet repository to generate a diet off the main thread and reports the result to
 * observers of weightState as a StateGenerationDiet.
 */
package diet

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.StateGenerationDiet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

// Requests the diet generation on the IO dispatcher and publishes the outcome; errors without ErrorData are ignored.
internal suspend fun generateDietHandler(viewModel: DietSummaryViewModel, diet: GenerateDiet) {
    val response = withContext(Dispatchers.IO) {
        viewModel.dietRepository.generateDiet(diet)
    }

    if (response is SuccessResult) {
        // A success carries only status true, with no code or message.
        viewModel.weightState.postValue(StateGenerationDiet(status = true))
    } else if (response is ErrorResult) {
        val error = response.data
        // Only this branch passes a code and message to observers; any other failure leaves
        // weightState at its previous value.
        if (error is ErrorData) {
            viewModel.weightState.postValue(
                StateGenerationDiet(
                    status = false,
                    code = error.code,
                    errorMessage = error.message
                )
            )
        }
    }
}
