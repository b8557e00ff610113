/*
 * Validates an event code against a config. It shows loading, calls the repository on the IO
 * dispatcher, and then sets onValidateSuccess to true only for a SuccessResult and to false for
 * any other result.
 */
package app.workout.session

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DetailEventViewModel.validateEvent(
    eventCode: String,
    validateConfig: EventValidateConfig,
) {
    eventState.value = DetailEventUiState(isLoading = true)
    val result = withContext(Dispatchers.IO) {
        workoutProgramsRepository.validateEvent(
            eventCode = eventCode,
            validateConfig = validateConfig
        )
    }
    if (result is SuccessResult) {
        eventState.value = DetailEventUiState(onValidateSuccess = true)
    } else {
        eventState.value = DetailEventUiState(onValidateSuccess = false)
    }
}
