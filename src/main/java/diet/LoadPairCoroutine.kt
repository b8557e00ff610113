/*
 * Calls the repository's changeIntake with index and isNext on the IO dispatcher. It posts the
 * index paired with the result data to refreshState, or null on an ErrorResult.
 */
package diet

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPairCoroutine(
    private val viewModel: DietViewModel,
    private val index: Int,
    private val isNext: Boolean
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.dietRepository.changeIntake(index, isNext)
        }

        when (result) {
            is SuccessResult -> viewModel.refreshState.postValue(index to result.data)
            is ErrorResult -> viewModel.refreshState.postValue(null)
        }
    }
}
