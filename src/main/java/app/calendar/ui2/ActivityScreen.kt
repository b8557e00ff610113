// The member's activity calendar, the composable that app.ui.screens.WorkoutComposableLambda kind 1 and its
// restart lambda CalendarFrame call with the composer passed by hand (it stands in no file): the shown month's
// logs (CalendarViewModel2, loaded again at each resume and month step), the days that have logs and the selected day's logs.
// A tapped log goes to the callback of its type; the add action (onEnd) opens the register screen.
package app.calendar.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.activity.BaseCalendarViewModel
import app.activity.BaseSettingsViewModel
import app.activity.CalendarViewModel2
import app.activity.loadMonthRange
import app.utils.OnLifecycleEvent
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/** Bit 1024 of [extraFlags] takes the calendar's view model from Koin in place of [callbacks]. */
@Suppress("UNCHECKED_CAST")
fun ActivityScreen(
    selectedDate: String,
    enabled: Boolean,
    onStart: () -> Any?,
    onEnd: () -> Any?,
    onDayClick: (Any?) -> Any?,
    onMonthClick: (Any?) -> Any?,
    onYearClick: (Any?) -> Any?,
    onTodayClick: (Any?) -> Any?,
    onSaveClick: (Any?) -> Any?,
    onLoadMore: (Any?) -> Any?,
    callbacks: BaseSettingsViewModel?,
    current: Composer,
    flags: Int,
    changedFlags: Int,
    extraFlags: Int,
) {
    val content: @Composable () -> Unit = {
        val viewModel = if (extraFlags and 1024 != 0 || callbacks == null) koinViewModel<BaseCalendarViewModel>() else callbacks as CalendarViewModel2
        ActivityCalendar(selectedDate, enabled, onStart, onEnd, viewModel) { log ->
            when (log.type) {
                CalendarLogsType.WORKOUT -> onDayClick(log.eventIdValidated)
                CalendarLogsType.VIRTUAL_VIDEO -> onMonthClick(log.idVideo)
                CalendarLogsType.SESSIONS -> onYearClick(log)
                CalendarLogsType.ACTIVITY_CENTER, CalendarLogsType.SPORT -> onTodayClick(log.exercise)
                CalendarLogsType.BOOKING_ACTIVITY -> onSaveClick(log.bookedActivity)
                else -> onLoadMore(log)
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(current, 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ActivityCalendar(
    title: String,
    showBack: Boolean,
    onBack: () -> Any?,
    onAdd: () -> Any?,
    viewModel: CalendarViewModel2,
    onLog: (CalendarLogs) -> Any?,
) {
    val state by viewModel.state.collectAsState()
    // The first showing, each return (from the register screen too) and each month step load the shown month again.
    var resumes by remember { mutableIntStateOf(0) }
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) resumes++
    }
    LaunchedEffect(state.day.take(7), resumes) {
        if (resumes > 0) viewModel.viewModelScope.launch { loadMonthRange(viewModel, this) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (showBack) {
                        IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    }
                },
                actions = {
                    IconButton(onClick = { onAdd() }) {
                        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.register_activity_save))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                // The month's days with logs; a tapped day becomes the selected one.
                LazyRow {
                    items(state.calendarLogs as List<String>) { day ->
                        TextButton(onClick = { ViewModelRefreshRef(viewModel).invoke(day) }) { Text(day) }
                    }
                }
            }
            item {
                // The month steps (ViewModelLaunchAction: kind 0 the previous month, 1 the next) around the selected day.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = ViewModelLaunchAction(viewModel, 0)) { Text(stringResource(R.string.previous)) }
                    Text(state.day, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
                    TextButton(onClick = ViewModelLaunchAction(viewModel, 1)) { Text(stringResource(R.string.next)) }
                }
            }
            if (state.loading) {
                item { CircularProgressIndicator(Modifier.padding(16.dp)) }
            }
            items(state.calendarLogsInDay as List<CalendarLogs>) { log ->
                Column(Modifier.fillMaxWidth().clickable { onLog(log) }) {
                    Text(log.title, Modifier.padding(horizontal = 16.dp, vertical = 14.dp))
                    HorizontalDivider()
                }
            }
        }
    }
}
