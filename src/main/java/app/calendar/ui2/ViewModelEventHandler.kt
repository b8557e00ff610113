/*
 * Reacts to an incoming value for a settings view model: kind 0 starts a one-time timetable merge
 * for a date, and any other kind refreshes on lifecycle resume.
 */
package app.calendar.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.activity.BaseSettingsViewModel
import app.activity.CalendarViewModel2
import app.activity.MergeTimetableCache

class ViewModelEventHandler(
    private val viewModel: BaseSettingsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val date = value as String
                val calendarViewModel = viewModel as CalendarViewModel2
                if (!calendarViewModel.firstLoad.get() || !calendarViewModel.firstSync.get()) {
                    return
                }
                // firstSync is cleared before launching, so later calls return at the check above
                // and the merge runs only once while firstSync stays false.
                calendarViewModel.firstSync.set(false)
                calendarViewModel.viewModelScope.launch(
                    block = MergeTimetableCache(calendarViewModel, date),
                )
            }

            else -> {
                if (value as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refresh()
                }
            }
        }
    }
}
