/*
 * Turns a click on a calendar log into a call to at most one of six callbacks, chosen by the log's
 * type and given either the whole log or one of its fields.
 */
package app.calendar.ui2

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType

class CalendarLogClickHandler(
    private val logs: CalendarLogs,
    private val onSessions: (CalendarLogs) -> Unit,
    private val onProgramActivity: (CalendarLogs) -> Unit,
    private val onVirtualVideo: (String) -> Unit,
    private val onWorkout: (String) -> Unit,
    private val onBooking: (BookedActivity) -> Unit,
    private val onExercise: (Exercise) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (logs.type) {
            CalendarLogsType.SESSIONS -> {
                onSessions(logs)
            }

            CalendarLogsType.WORKOUT -> {
                // A null eventIdValidated makes the click do nothing; booking and exercise logs
                // behave the same way when their field is null.
                logs.eventIdValidated?.let { onWorkout(it) }
            }

            CalendarLogsType.BOOKING_ACTIVITY -> {
                logs.bookedActivity?.let(onBooking)
            }

            CalendarLogsType.PROGRAM_ACTIVITY_CENTER,
            CalendarLogsType.PROGRAM_SPORT,
            CalendarLogsType.PROGRAM_VIRTUAL_EVENT,
            -> {
                onProgramActivity(logs)
            }

            CalendarLogsType.VIRTUAL_VIDEO -> {
                // Unlike the other branches, a missing video id still fires the callback, with
                // "-1" in its place.
                onVirtualVideo(logs.idVideo ?: "-1")
            }

            else -> {
                logs.exercise?.let(onExercise)
            }
        }
    }
}
