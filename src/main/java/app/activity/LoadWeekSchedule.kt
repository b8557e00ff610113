/*
 * Positions the week calendar at a start time and computes the following weeks. It then publishes
 * both, with the current month and year, as a new CalendarComponentUiState.
 */
package app.activity

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWeekSchedule(startClampedMillis: Long, viewModel: CalendarViewModel) {
    viewModel.calendar = withContext(Dispatchers.IO) {
        calendarFirstDay(startClampedMillis, viewModel)
    }
    // chosen is a copy, so calendarWeeks cannot move viewModel.calendar through it.
    val chosen = Calendar.getInstance().apply { timeInMillis = viewModel.calendar.timeInMillis }
    val nextWeeks = withContext(Dispatchers.IO) { calendarWeeks(viewModel, chosen) }
    viewModel.state.value = CalendarComponentUiState(
        viewModel.calendar,
        viewModel.currentMonth,
        viewModel.currentYear,
        nextWeeks
    )
}
