package app.activity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies the calendar's callers launch by class name; each runs the function of the
 * same name. The trailing continuation is the completion the compiled form was handed (always
 * null: a new coroutine).
 */

/** Builds the month grid around [startClampedMillis] into the calendar's state. */
class LoadWeekSchedule(
    private val startClampedMillis: Long,
    private val viewModel: CalendarViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadWeekSchedule(startClampedMillis, viewModel)
}

/** Reloads the activity calendar's sessions from now on. */
class RefreshSchedule(
    private val viewModel: CalendarViewModel2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshSchedule(viewModel)
}

/** Loads the center's activities and sports into the register screen's state. */
class LoadActivitiesAndSportsLambda(
    private val viewModel: RegisterActivityViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadActivitiesAndSportsCenter(viewModel)
}
