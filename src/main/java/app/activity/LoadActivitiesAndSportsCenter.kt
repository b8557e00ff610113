/*
 * Loads activities and sports centers on the IO dispatcher. On success it stores them in the view
 * model and publishes a new RegisterActivityUiState built from them.
 */
package app.activity

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadActivitiesAndSportsCenter(viewModel: RegisterActivityViewModel) {
    val result = withContext(Dispatchers.IO) { fetchActivitiesRequest(viewModel) }
    when (result) {
        is SuccessResult<GetActivitiesAndSportsCenter> -> {
            viewModel.activitiesAndSports = result.data
            // The state is built from activitiesAndSports as just stored, and an ErrorResult
            // leaves both the data and the state unchanged.
            viewModel.state.value = RegisterActivityUiState(
                false, null, viewModel.activitiesAndSports, 3
            )
        }
        is ErrorResult<*> -> {}
    }
}
