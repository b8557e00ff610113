package app.workout.session

import app.result.ResultApi
import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DetailEventViewModel.saveItem(itemDetails: ProgramItemDetailsDto) {
    // The request runs on the IO dispatcher. The state flags below are set as written, so a
    // success sets onUpdateSuccess = true and a failure sets onSaveError = true.
    val result: ResultApi<Unit?> = withContext(Dispatchers.IO) {
        workoutProgramsRepository.updateProgramItemDetails(
            eventId = eventId,
            itemDetails = itemDetails
        )
    }
    if (result is SuccessResult) {
        eventState.value = DetailEventUiState(onUpdateSuccess = true)
    } else {
        eventState.value = DetailEventUiState(onSaveError = true)
    }
}
