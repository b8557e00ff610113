package bookingdetail

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import app.result2.ActionListener
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The confirm button of the induction booking detail's cancel dialog (DispatchingClickListener case 17):
 * cancels the member's booking of the row (its staff assign task) and publishes the outcome to the view
 * model's events, as a booking does.
 */
class CancelAppointmentListener(
    private val fragment: InductionBookingDetailFragment,
    private val bookingData: BookingData
) : ActionListener {
    override fun onAction() {
        val viewModel = fragment.timetableViewModel
        val idTask = fragment.bookingDetailViewModel.activityData.idTask ?: 0
        viewModel.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                viewModel.inductionAssistantRepository.cancelSchedule(bookingData.idStaff ?: 0, idTask)
            }
            viewModel.events.value = result is SuccessResult
        }
    }
}
