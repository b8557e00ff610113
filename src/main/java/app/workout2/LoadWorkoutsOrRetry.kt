/*
 * Fetches the workout list on the IO dispatcher and maps the outcome onto the view model's
 * uiState. A SuccessResult sets state 22. An error with code 1001 falls back to
 * LoadWorkoutResumeOrCreate, which may in turn start workout creation on code 204. Any other
 * error, or one without data, sets state 14.
 */
package app.workout2

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadWorkoutsOrRetry(private val viewModel: SelfAssignedPreviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { FetchWorkoutListCoroutine(viewModel)() }
        if (result is SuccessResult) {
            viewModel.uiState.value = SelfAssignedPreviewState(22, null, false, false, true, false)
        } else if (result is ErrorResult<*>) {
            val errorData = result.data as ErrorData?
            if (errorData != null) {
                if (errorData.code == 1001) {
                    // The fallback is launched in viewModelScope, not awaited, so this invoke
                    // completes before the resume load does.
                    viewModel.viewModelScope.launch { LoadWorkoutResumeOrCreate(viewModel)() }
                } else {
                    viewModel.uiState.value = SelfAssignedPreviewState(14, null, false, false, false, true)
                }
            } else {
                viewModel.uiState.value = SelfAssignedPreviewState(14, null, false, false, false, true)
            }
        }
    }
}
