/*
 * Loads the workout resume on the IO dispatcher and maps the outcome onto the view model's
 * uiState. A SuccessResult sets state 22. An error with code 204 starts workout creation instead.
 * Any other error, or one without data, sets state 14. A result of any other type leaves uiState
 * untouched.
 */
package app.workout2

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadWorkoutResumeOrCreate(private val viewModel: SelfAssignedPreviewViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { LoadWorkoutResumeCoroutine(viewModel)() }
        if (result is SuccessResult) {
            viewModel.uiState.value = SelfAssignedPreviewState(22, null, false, false, true, false)
        } else if (result is ErrorResult<*>) {
            // The data must be null or an ErrorData; any other type makes this cast throw.
            val errorData = result.data as ErrorData?
            if (errorData != null) {
                if (errorData.code == 204) {
                    // Creation is launched in viewModelScope rather than awaited, so invoke
                    // returns before CreateWorkoutCoroutine finishes.
                    viewModel.viewModelScope.launch { CreateWorkoutCoroutine(viewModel)() }
                } else {
                    viewModel.uiState.value = SelfAssignedPreviewState(14, null, false, false, false, true)
                }
            } else {
                viewModel.uiState.value = SelfAssignedPreviewState(14, null, false, false, false, true)
            }
        }
    }
}
