package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDtoKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Loads the service detail's slots (InitServiceIdLambda starts it as LoadServiceSchedule(viewModel,
 * null)): the schedule of the current month, kept to the service being shown (serviceId, or the
 * service the screen was opened for), becomes the slots and professionals of the detail's state.
 * The loading event shows while it runs; a failed load sends the error event.
 */
class LoadServiceSchedule(
    val viewModel: DetailServiceViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiEvent.value = DetailServiceUiEvent(true, false, null, null, null, false, false, null, false, false, null, 2046)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val dateStart = format.format(month.time)
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH))
        val dateEnd = format.format(month.time)
        when (val result = withContext(Dispatchers.IO) { viewModel.servicesRepository.getServiceSchedule(dateStart, dateEnd) }) {
            is SuccessResult -> {
                val serviceId = viewModel.serviceId ?: viewModel.idService
                val schedules = ServiceScheduleListDto(result.data.schedules.filter { it.idService == serviceId })
                val slots = withContext(Dispatchers.Default) {
                    ServiceScheduleListDtoKt.mapToUIData(schedules, "HH:mm", viewModel.settingsRepository.getTimeZone())
                }
                viewModel.slotsAndProfessionals = slots
                viewModel.mutableUiState.value = DetailServiceUiState(false, slots, 0)
                viewModel.mutableUiEvent.value = DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047)
            }
            is ErrorResult -> {
                viewModel.mutableUiEvent.value = DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, null, 1535)
            }
        }
    }
}
