package app.calendar3

import app.activity.runCalendarLambda
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import java.util.Calendar

/*
 * The calendar's suspend bodies as the loaders call them: each runs the body of the same name in
 * the caller's coroutine and returns what it computes.
 */

/** [date] (yyyy-MM-dd) as a calendar. */
suspend fun ParseCalendarDate(date: String): Calendar = runCalendarLambda(ParseCalendarDate(date, null))

/** The logs of the first day key that holds [date]. */
fun FindCalendarLogsForDay(viewModel: CalendarViewModel, date: String): suspend () -> List<CalendarLogs> =
    { runCalendarLambda(FindCalendarLogsForDay(viewModel, date, null)) }

/** The validated workouts of [date] as logs. */
fun LoadWorkoutLogs(viewModel: CalendarViewModel, date: String): suspend () -> List<CalendarLogs> =
    { runCalendarLambda(LoadWorkoutLogs(viewModel, date, null)) }

/** The validated virtual events of [date] as logs. */
fun LoadVirtualEventLogs(viewModel: CalendarViewModel, date: String): suspend () -> List<CalendarLogs> =
    { runCalendarLambda(LoadVirtualEventLogs(viewModel, date, null)) }

/** The validated program sports of [date] as logs. */
fun LoadProgramSportLogs(viewModel: CalendarViewModel, date: String): suspend () -> List<CalendarLogs> =
    { runCalendarLambda(LoadProgramSportLogs(viewModel, date, null)) }

/** The validated program activities (activity center) of [date] as logs. */
fun LoadActivityProgramLogs(viewModel: CalendarViewModel, date: String): suspend () -> List<CalendarLogs> =
    { runCalendarLambda(LoadActivityCenterLogs(viewModel, date, null)) }

/** The day's state loader as a coroutine body ([completion] is the compiled form's, always null). */
fun CalendarStateLoader(
    viewModel: CalendarViewModel,
    date: String,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { CalendarStateLoader(viewModel, date).run(this) }
