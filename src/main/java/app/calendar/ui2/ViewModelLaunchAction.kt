/*
 * Starts a month change on the calendar view model: kind 0 launches the previous-month block and
 * any other kind launches the next-month block.
 */
package app.calendar.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.activity.BaseSettingsViewModel
import app.activity.CalendarViewModel2
import app.activity.NextMonthLambda
import app.activity.PreviousMonthLambda

class ViewModelLaunchAction(
    private val viewModel: BaseSettingsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = launch()

    /**
     * viewModel is typed as BaseSettingsViewModel but must be a CalendarViewModel2, or the cast
     * throws; the call returns as soon as the coroutine is launched.
     */
    private fun launch() {
        val target = viewModel
        when (kind) {
            0 -> {
                val calendarViewModel = target as CalendarViewModel2
                calendarViewModel.viewModelScope.launch(
                    block = PreviousMonthLambda(calendarViewModel),
                )
            }

            else -> {
                val calendarViewModel = target as CalendarViewModel2
                calendarViewModel.viewModelScope.launch(
                    block = NextMonthLambda(calendarViewModel),
                )
            }
        }
    }
}
