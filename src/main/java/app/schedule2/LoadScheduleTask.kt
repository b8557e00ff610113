/*
 * Fetches the schedule task for a diary action on the IO dispatcher and moves the host's
 * scheduleTaskState through a loading state to a result state.
 */
package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadScheduleTask(host: BookingStore, authToken: String, diaryActivityActions: DiaryActivityActions) {
    // The current data is kept while the loading flag is set, so the screen can keep showing it
    // during the request.
    val childTasksState = host.scheduleTaskState.value.externalActivityData
    host.scheduleTaskState.value = ExternalActivityUiState(childTasksState, true)
    when (val response = withContext(Dispatchers.IO) {
        host.scheduleTaskRepository.getScheduleTaskService(
            idSchedule = authToken, task = diaryActivityActions
        )
    }) {
        is SuccessResult -> {
            // Casting to a nullable type lets a null payload through as no data.
            host.scheduleTaskState.value = ExternalActivityUiState(
                response.data as GetSheduleTaskService?, false
            )
        }
        is ErrorResult -> {
            // On error the old data is dropped and loading is cleared.
            host.scheduleTaskState.value = ExternalActivityUiState(
                null, false
            )
        }
    }
}
