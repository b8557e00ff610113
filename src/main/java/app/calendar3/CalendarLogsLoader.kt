package app.calendar3

import androidx.collection.ArraySet
import androidx.lifecycle.viewModelScope
import app.notification2.DateLocaleUtils
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Builds the per-day logs map.
 * Iterates dates from routineCalendar + workoutsInCalendar, runs 4 concurrent loaders per date,
 * assembles CalendarLogs entries, stores in viewModel.logsByDay, then delegates to CalendarStateLoader.
 */
class CalendarLogsLoader(private val viewModel: CalendarViewModel) {

    /**
     * Clears the map before rebuilding, so days whose events disappeared do not keep stale
     * entries.
     */
    suspend fun run(scope: CoroutineScope) {
        viewModel.logsByDay.clear()
        // Collect all unique dates that have events, normalized to yyyy-MM-dd in UTC
        val dates = ArraySet<String>()
        // Dates from both sources are normalized to yyyy-MM-dd in UTC and gathered in a set, so a
        // day present in both is processed once.
        viewModel.routineCalendar?.datesWithInformation?.let { list -> dates.addAll(list.map { DateLocaleUtils.formatWithZone(it, "yyyy-MM-dd", TimeZone.getTimeZone("UTC")) }) }
        viewModel.workoutsInCalendar?.datesWithInformation?.let { list -> dates.addAll(list.map { DateLocaleUtils.formatWithZone(it, "yyyy-MM-dd", TimeZone.getTimeZone("UTC")) }) }

        // Build logsByDay map: for each date, query sessions, booked SMART & sport, group into CalendarLogs
        for (dateStr in dates) {
            val logs = mutableListOf<CalendarLogs>()

            viewModel.routineCalendar?.workouts?.forEach { smart ->
                val booked = mutableListOf<CalendarLogs>()
                val sessionsForDay = smart.sessions
                    .filter { DateLocaleUtils.formatWithZone(it.dateCompleted, "yyyy-MM-dd", TimeZone.getTimeZone("UTC")) == dateStr }
                sessionsForDay.forEach { session ->
                    if (session.idWorkoutHeader == -1) {
                        session.mainPart.forEach { mainPart ->
                            if (mainPart.idTypeWorkout == 13) {
                                booked.add(CalendarLogs(type = CalendarLogsType.SPORT, title = mainPart.exercise ?: "", date = session.dateCompleted, exercise = mainPart))
                            } else if (mainPart.idTypeWorkout in 5..7) {
                                booked.add(CalendarLogs(type = CalendarLogsType.EXERCISE, title = mainPart.exercise ?: "", date = session.dateCompleted, exercise = mainPart))
                            } else {
                                booked.add(CalendarLogs(type = CalendarLogsType.ACTIVITY_CENTER, title = mainPart.exercise ?: "", date = session.dateCompleted, exercise = mainPart))
                            }
                        }
                    } else {
                        // Sessions with a header produce one SESSIONS log; the title falls back to
                        // objetive when objetiveDescription is empty.
                        booked.add(CalendarLogs(
                            type = CalendarLogsType.SESSIONS,
                            title = if (smart.objetiveDescription.isEmpty()) smart.objetive else smart.objetiveDescription,
                            urlSession = session.urlImageGoal,
                            urlSessionBackground = session.urlImageGoalBackground,
                            date = session.dateCompleted,
                            session = session
                        ))
                    }
                }
                logs.addAll(booked)
            }

            viewModel.routineCalendar?.bookings2?.forEach { activity ->
                val booked = mutableListOf<CalendarLogs>()
                // Bookings are compared by raw string, so dateProgram must already be in
                // yyyy-MM-dd form to match.
                if (activity.dateProgram == dateStr) {
                    booked.add(CalendarLogs(type = CalendarLogsType.BOOKING_ACTIVITY, title = activity.activityName, date = activity.dateProgram, bookedActivity = activity))
                }
                logs.addAll(booked)
            }

            // The four loaders start together and run concurrently; awaiting them in a fixed order
            // keeps the order of appended logs stable regardless of which finishes first.
            val workouts = scope.async { LoadWorkoutLogs(viewModel, dateStr)() }
            val virtualSess = scope.async { LoadVirtualEventLogs(viewModel, dateStr)() }
            val sportProgram = scope.async { LoadProgramSportLogs(viewModel, dateStr)() }
            val activityProgram = scope.async { LoadActivityProgramLogs(viewModel, dateStr)() }
            // If any loader throws, await rethrows and this date, and every later one, is left out
            // of logsByDay.
            logs.addAll(activityProgram.await())
            logs.addAll(sportProgram.await())
            logs.addAll(virtualSess.await())
            logs.addAll(workouts.await())

            viewModel.logsByDay[dateStr] = logs
        }

        // Refresh the UI state for the currently selected day
        val calendar = viewModel.controlCalendar
        // The selected day is formatted in the calendar's own zone, so it names the day its fields
        // hold, as the UTC keys above name the days of their events.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = calendar.timeZone
        }.format(calendar.time)

        // Launched in the view model scope rather than awaited, so run returns before the UI state
        // is published.
        viewModel.viewModelScope.launch { CalendarStateLoader(viewModel, date).run(this) }
    }

    /** Rebuilds the logs in a scope of its own. */
    suspend operator fun invoke() = kotlinx.coroutines.coroutineScope { this@CalendarLogsLoader.run(this) }
}
