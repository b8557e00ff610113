/*
 * Loads the menu diet for a month on the IO dispatcher, passing monthPosition and page through to
 * the repository, and routes the outcome into the view model. On success, the data is turned into
 * the view model's form by dietOf and posted to dataState when it is a DietViewData, and null is
 * posted otherwise. Errors go to handleErrorResult.
 */
package diet

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDietCoroutine(
    private val viewModel: DietViewModel,
    private val monthName: String,
    private val monthPosition: Boolean,
    private val page: Int?
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.dietRepository.loadMenuDiet(
                dateDiet = monthName,
                userWantToWatchDiet = monthPosition,
                currentDietPosition = page
            )
        }

        when (result) {
            is SuccessResult -> viewModel.dataState.postValue((result.data as? DietViewData)?.let { viewModel.dietOf(it) })
            is ErrorResult -> handleErrorResult(result.data)
        }
    }

    /**
     * Error code 6006 posts true to loadingState and leaves dataState alone. Any other error,
     * including data that is not ErrorData, posts null to dataState.
     */
    private fun handleErrorResult(errorObject: Any?) {
        if (errorObject is ErrorData && errorObject.code == 6006) {
            viewModel.loadingState.postValue(true)
        } else {
            viewModel.dataState.postValue(null)
        }
    }
}
