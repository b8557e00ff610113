/*
 * Fetches a category by id on the IO dispatcher and turns only the outcome, not the returned data,
 * into the view model's status pair.
 */
package service

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StatusResultMapper(
    private val viewModel: ServiceViewModel,
    private val categoryId: Int,
) {

    suspend fun map() {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.getCategory(categoryId)
        }
        when (result) {
            is SuccessResult -> {
                // On success, first is false and the status is marked visible.
                viewModel.status.value = Pair(
                    first = false,
                    second = StatusState(
                        visible = true
                    )
                )
            }
            is ErrorResult -> {
                // On error, first is true and the status shows the error. StatusState fields that
                // are not named keep their default values.
                viewModel.status.value = Pair(
                    first = true,
                    second = StatusState(
                        showError = true
                    )
                )
            }
        }
    }
}
