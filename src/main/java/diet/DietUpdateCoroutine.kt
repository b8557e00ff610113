/*
 * Fetches the diet for a date and day on the IO dispatcher. On success, it posts the index paired
 * with that day's intake to refreshState, then the full data to saveState. An ErrorResult posts
 * null to refreshState, and any other result posts nothing.
 */
package diet

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.diet.Diet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietUpdateCoroutine(
    private val viewModel: DietViewModel,
    private val index: Int,
    private val day: String,
    private val date: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.dietRepository.getDiet(date, day)
        }

        when (result) {
            is SuccessResult -> {
                // The data is expected to be a Diet, and index must be a valid position in its
                // intakes, or this line throws.
                viewModel.refreshState.postValue(
                    index to (result.data as Diet).intakes[index]
                )
                viewModel.saveState.postValue(result.data)
            }

            is ErrorResult -> viewModel.refreshState.postValue(null)
        }
    }
}
