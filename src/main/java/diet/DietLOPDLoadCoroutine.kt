/*
 * Runs the repository's confirmDiet call on the IO dispatcher, then posts true to the view model's
 * state only for a SuccessResult and false for anything else.
 */
package diet

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietLOPDLoadCoroutine(
    private val viewModel: DietMenuViewModel
) {
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                viewModel.dietRepository.confirmDiet()
            }
        viewModel.state.postValue(result is SuccessResult)
    }
}
