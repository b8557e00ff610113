/*
 * Launches a calendar fetch for the given date string in the receiver's viewModelScope, returning
 * as soon as the coroutine is started.
 */
package app.calendar.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.activity.CalendarViewModel2
import app.activity.FetchCalendarForDate

class ViewModelRefreshRef(
    private val receiver: CalendarViewModel2,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val date = value
        receiver.viewModelScope.launch(
            block = FetchCalendarForDate(receiver, date),
        )
    }
}
