/*
 * Holds the calendar screen's UI state in a state flow and rebuilds it from the selected day kept
 * in a shared Calendar. refresh formats that day and runs reloadDays in the view model scope.
 * reloadDays fetches the day's logs and the calendar keys at the same time and hands both to
 * publishState. publishState replaces the whole state each time and reads controlDay again when it
 * does. It computes the month groups only when updateDaysDefaults passes a non-empty event map.
 */
package app.activity

import activity.calendar.ActivityRepository
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class CalendarViewModel2(
    settingsRepository: SettingsRepository,
    val activityRepository: ActivityRepository
) : BaseSettingsViewModel(settingsRepository) {

    /**
     * The selected day, starting at the current time in the default zone; refresh and publishState
     * read it each time they run, so set it before calling them.
     */
    @JvmField var controlDay = Calendar.getInstance()

    /**
     * Starts not loading, on controlDay with its year-month-day text, and with all three lists
     * empty; publishState later overwrites it whole.
     */
    val state = MutableStateFlow(
        MyActivityUiState(
            false,
            controlDay,
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .apply { timeZone = TimeZone.getDefault() }
                .format(controlDay.time),
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>()
        )
    )

    @JvmField var events: Map<String, List<Any>> = emptyMap()
    private var cachedEvents: Map<String, List<Any>> = emptyMap()

    val firstSync = AtomicBoolean(true)
    val firstLoad = AtomicBoolean(true)

    override fun refresh() {
        viewModelScope.launch {
            // The day text comes from controlDay at call time, and the launched coroutine is
            // passed as the scope, so the async lookup in reloadDays is a child of the view model
            // scope and ends with it.
            reloadDays(
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .apply { timeZone = TimeZone.getDefault() }
                    .format(controlDay.time),
                this
            )
        }
    }

    // Loads the logs of the day in parallel with the calendar logs, then publishes both
    suspend fun reloadDays(
        array: String,
        coroutineScope: CoroutineScope
    ) {
        // Started first so the day lookup runs in the given scope while calendarKeys runs on the
        // Default dispatcher below; if that scope is cancelled, the await below throws.
        val loadMonthLogsJob = coroutineScope.async {
            findmonthLogs(array)
        }
        val calendarLogs = withContext(Dispatchers.Default) { calendarKeys() }
        // A null result from findmonthLogs is published as an empty list.
        val logsOfDay = loadMonthLogsJob.await() ?: listOf()
        // isLoading and events keep their defaults here, so a reload always publishes a
        // non-loading state with an empty group list.
        publishState(
            calendarLogs = calendarLogs,
            calendarLogsInDay = logsOfDay
        )
    }

    private suspend fun publishState(
        isLoading: Boolean = false,
        calendarLogs: List<Any> = listOf(),
        calendarLogsInDay: List<Any> = listOf(),
        events: Map<String, List<Any>> = emptyMap()
    ) {
        // Read at publish time, so a day changed while the lookups ran is published together with
        // lists fetched for the earlier day.
        val day = controlDay
        val dayString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .apply { timeZone = TimeZone.getDefault() }
            .format(controlDay.time)

        // Only whether events is empty matters here; its entries are not passed to
        // groupLogsByMonth.
        val groups = if (events.isNotEmpty()) {
            withContext(Dispatchers.Default) { groupLogsByMonth() }
        } else emptyList()

        // The whole value is replaced, so any list not passed in, including one from an earlier
        // call, goes back to its empty default.
        state.value = MyActivityUiState(
            isLoading,
            day,
            dayString,
            calendarLogs,
            calendarLogsInDay,
            groups
        )
    }

    /** The calendar's events by day, as the last month fetch left them. */
    @JvmField var eventsByDay: Map<String, List<Any>> = emptyMap()

    /** Publishes the state with the loading flag and the month's events grouped into the list. */
    suspend fun updateDaysDefaults(isLoading: Boolean = false, cacheDefault: Map<String, List<Any>> = emptyMap()) =
        publishState(isLoading = isLoading, events = cacheDefault)

    /** The logs of the first day key that holds [month], or null. */
    suspend fun findmonthLogs(month: String): List<Any>? = runCalendarLambda(FindMonthLogs(this, month, null))

    /** The days that have events. */
    suspend fun calendarKeys(): List<Any> = runCalendarLambda(CalendarKeysLambda(this, null))

    /** Each month's sorted logs followed by the month's header item. */
    suspend fun groupLogsByMonth(): List<Any> = runCalendarLambda(GroupLogsByMonth(this, null))
}
