/*
 * Requests loyalty info for a fixed key off the main thread and maps the outcome onto the view
 * model's state. A successful LoyaltyInfoApp payload goes only to the callback and leaves the
 * state untouched; the other success or error outcomes publish a state that keeps the current
 * points.
 */
package app.rewards2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoyaltyInfoAction(
    private val onLoaded: (LoyaltyInfoApp) -> Unit,
    private val viewModel: LoyaltyViewModel,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.externalAppRepository.getLoyaltyInfo("loyalty")
        }
        if (result is SuccessResult) {
            val data = result.data
            if (data is LoyaltyInfoApp) {
                onLoaded.invoke(data)
            } else {
                // A success whose payload is not a LoyaltyInfoApp is shown like an error without a
                // message.
                viewModel.mutableState.value = LoyaltyState(
                    points = viewModel.points,
                    errorMessage = null,
                )
            }
        } else if (result is ErrorResult) {
            val errorData = result.data
            if (errorData is ErrorData) {
                viewModel.mutableState.value = LoyaltyState(
                    points = viewModel.points,
                    errorMessage = errorData.message,
                )
                // Returning here keeps the message-less state below from overwriting this one.
                return
            }
            viewModel.mutableState.value = LoyaltyState(
                points = viewModel.points,
                errorMessage = null,
            )
        }
    }
}
