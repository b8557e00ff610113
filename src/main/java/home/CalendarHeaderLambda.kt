/*
 * Lifecycle callback that reloads the selected schedule's activity from the booking store each
 * time the screen resumes and ignores every other lifecycle event.
 */
package home

import androidx.lifecycle.Lifecycle
import app.schedule2.BookingStore
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import schedule.ScheduleSelection

internal class CalendarHeaderLambda(
    private val viewModel: BookingStore,
    private val state: ScheduleSelection,
) : (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // A missing service id is sent as an empty string, and the activity type comes from
            // passing idType to DiaryActivityActions.getType.
            viewModel.loadActivity(
                state.data.idScheduleService ?: "",
                DiaryActivityActions.getType(state.data.idType)
            )
        }
    }
}
