package app.activity

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of the calendar's suspend bodies (a SuspendLambda taking the scope and the
 * continuation) in the caller's coroutine and returns what it computes.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runCalendarLambda(lambda: Function2<Any?, Any?, Any?>): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> lambda.invoke(null, continuation) } as T

/** The first day shown in the month grid that holds [timeMillis]; also sets the shown month. */
suspend fun calendarFirstDay(timeMillis: Long, viewModel: CalendarViewModel): java.util.Calendar =
    runCalendarLambda(CalendarFirstDayLambda(timeMillis, viewModel, null))

/** The grid's weeks from [calendar] on. */
suspend fun calendarWeeks(viewModel: CalendarViewModel, calendar: java.util.Calendar): List<Any?> =
    runCalendarLambda(CalendarWeeksLambda(viewModel, calendar, null))

/** The calendar's month data, or null when the call failed. */
@Suppress("UNCHECKED_CAST")
fun app.result.Result<*>.dataOrNull(): Map<String, List<Any>>? =
    (this as? app.result.SuccessResult<*>)?.data as Map<String, List<Any>>?
