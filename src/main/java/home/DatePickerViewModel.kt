/*
 * Callback that reloads the selected schedule's activity from the booking store and raises the
 * shared loading flag while it does so.
 */
package home

import androidx.compose.runtime.MutableState
import app.schedule2.BookingStore
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import schedule.ScheduleSelection

internal class DatePickerViewModel(
    private val viewModel: BookingStore,
    private val state: ScheduleSelection,
    private val loadingState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The flag is set before the request and cleared right after loadActivity returns, within
        // the same invocation.
        loadingState.value = true
        viewModel.loadActivity(
            state.data.idScheduleService ?: "",
            DiaryActivityActions.getType(state.data.idType)
        )
        loadingState.value = false
    }
}
