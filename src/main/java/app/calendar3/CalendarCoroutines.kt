package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies the Java view models of this package launch under their compiled names
 * (CalendarViewModel.loadMonth, ActivityEditViewModel.saveActivity$default and saveSport$default);
 * each runs the task that does the work. The trailing continuation is the completion the compiled
 * form was handed (always null: a new coroutine).
 */

/** Loads the month between [startDate] and [endDate] into the calendar's state. */
class `CalendarViewModel$loadMonth$1`(
    private val viewModel: CalendarViewModel,
    private val startDate: String,
    private val endDate: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadCalendarData(viewModel, startDate, endDate)()
}

/** Registers [activity] on the day of [timestamp] (now when not positive); the outcome goes to activityEvents. */
class `ActivityEditViewModel$saveActivity$1`(
    private val timestamp: Long,
    private val activity: Activity,
    private val serie: EditSerie?,
    private val viewModel: ActivityEditViewModel,
    private val observation: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        RegisterSerieTask(timestamp, activity, serie, viewModel, observation).run()
}

/** Registers [sport] on the day of [timestamp] (now when not positive); the outcome goes to activityEvents. */
class `ActivityEditViewModel$saveSport$1`(
    private val timestamp: Long,
    private val sport: Sport,
    private val serie: EditSerie?,
    private val viewModel: ActivityEditViewModel,
    private val observation: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activityEvents.value =
            registerActivityAction(viewModel, sport, serie, timestamp, observation) is SuccessResult
    }
}
