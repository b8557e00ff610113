package app.activity

import kotlinx.coroutines.CoroutineScope

/*
 * The activity calendar's coroutine bodies as the screen's callbacks launch them
 * (viewModelScope.launch(block = …)): each is the body of the same name, run in the launched scope.
 */

@Suppress("UNCHECKED_CAST")
internal fun suspendBody(lambda: Function2<Any?, Any?, Any?>) = lambda as suspend CoroutineScope.() -> Unit

/** Moves the calendar one month forward and reloads it. */
fun NextMonthLambda(viewModel: CalendarViewModel2): suspend CoroutineScope.() -> Unit =
    suspendBody(NextMonthLambda(viewModel, null))

/** Moves the calendar one month back and reloads it. */
fun PreviousMonthLambda(viewModel: CalendarViewModel2): suspend CoroutineScope.() -> Unit =
    suspendBody(PreviousMonthLambda(viewModel, null))

/** Selects [date] and reloads its day. */
fun FetchCalendarForDate(viewModel: CalendarViewModel2, date: String): suspend CoroutineScope.() -> Unit =
    { fetchCalendarForDate(this, viewModel, date) }

/** Loads the sessions of [key]'s month into the calendar's cache. */
fun MergeTimetableCache(viewModel: CalendarViewModel2, key: String): suspend CoroutineScope.() -> Unit =
    { mergeTimetableCache(viewModel, key) }
