package app.schedule2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ScheduleTaskRepository
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of an external activity booked from the diary (a schedule task of a service): it
 * loads the activity into [scheduleTaskState] and cancels its booking, reporting the outcome in
 * [cancelSuccess] (null until a cancellation has run).
 */
class BookingStore(
    val scheduleTaskRepository: ScheduleTaskRepository,
) : ViewModel() {

    val scheduleTaskState = MutableStateFlow(ExternalActivityUiState(null, false))

    val cancelSuccess = MutableStateFlow<Boolean?>(null)

    fun loadActivity(idScheduleService: String, diaryActivityActions: DiaryActivityActions) {
        viewModelScope.launch { LoadScheduleTask(this@BookingStore, idScheduleService, diaryActivityActions) }
    }

    fun cancelBooking(idBooking: String, bookedId: Int, cancelReason: String) {
        viewModelScope.launch { CancelBookedAndReport(this@BookingStore, idBooking, bookedId, cancelReason) }
    }
}
