/*
 * Builds the calendar activity screen in Compose. ActivityScreen reads the view model's state flow
 * and colors, and places a collapsing top bar and a body inside a Scaffold. It requests logs
 * through viewModel.getLogs from an OnLifecycle block. CalendarLogItem turns one CalendarLogs
 * entry into a row: its type picks the icon, the tint and the click callback, and its date is
 * formatted in the saved IANA time zone. WorkoutCalendarDay hosts a LazyColumn, applies its own
 * modifier there and forwards every other argument to calendarItems.
 */
package app.calendar.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.calendar.viewmodel.CalendarViewModel
import app.components.OnLifecycle
import app.components.activityItem
import app.dates.formatDate
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType
import com.zalnerix.common.entities.uimodel.workout.SportType
import org.koin.androidx.compose.getViewModel
import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActivityScreen(
    title: String,
    showBack: Boolean = true,
    onBackPressed: () -> Unit,
    onClickAddActivityOrSport: () -> Unit,
    onClickWorkout: (CalendarLogs) -> Unit,
    onClickVideo: (CalendarLogs) -> Unit,
    onClickSession: (CalendarLogs) -> Unit,
    onClickActivityOrSport: (CalendarLogs) -> Unit,
    onClickBookedActivity: (CalendarLogs) -> Unit,
    onClickProgramEvent: (CalendarLogs) -> Unit,
    viewModel: CalendarViewModel = getViewModel()
) {
    // collectAsState recomposes the screen each time the view model's state flow emits, and the
    // whole state object is handed to the body.
    val state by viewModel.state.collectAsState()
    val primary = viewModel.appColors.primaryColor()
    val textOnPrimary = viewModel.appColors.buttonTextColor()
    // The value is remembered across recompositions, starts at 0, and is passed to the body as it
    // stands.
    var selectedIndex by remember { mutableIntStateOf(0) }

    // The same behavior object goes to the top bar and to the Scaffold's nestedScroll modifier.
    // Scrolling the body collapses the bar until it is gone; without the nestedScroll link the bar
    // would ignore scrolling.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // contentColor sets white as the default content color for everything inside the Scaffold.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ActivityScreenTopBar(showBack, onBackPressed, title, onClickAddActivityOrSport, scrollBehavior, primary)
        },
        contentColor = colorResource(R.color.white)
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
        // The Box applies the Scaffold's padding, so the body starts below the top bar instead of
        // being drawn under it.
        ActivityScreenBody(
            viewModel = viewModel,
            primary = primary,
            textOnPrimary = textOnPrimary,
            onClickWorkout = onClickWorkout,
            onClickSession = onClickSession,
            onClickActivityOrSport = onClickActivityOrSport,
            onClickBookedActivity = onClickBookedActivity,
            onClickProgramEvent = onClickProgramEvent,
            onClickVideo = onClickVideo,
            state = state,
            selectedIndex = selectedIndex
        )
        }
    }

    // The load call sits inside OnLifecycle's block, so when it runs is up to OnLifecycle rather
    // than to recomposition of this screen.
    OnLifecycle {
        viewModel.getLogs()
    }
}

/**
 * Draws one calendar log row. The icon, the tint and the click route all come from logs.type, and
 * the two-line time label comes from date in the saved time zone.
 */
@Composable
fun CalendarLogItem(
    logs: CalendarLogs,
    date: Date,
    dateFormatPattern: String,
    savedSystemSettings: TimeZoneData,
    onClickWorkout: (CalendarLogs) -> Unit,
    onClickVideo: (CalendarLogs) -> Unit,
    onClickSession: (CalendarLogs) -> Unit,
    onClickActivityOrSport: (CalendarLogs) -> Unit,
    onClickBookedActivity: (CalendarLogs) -> Unit,
    onClickProgramEvent: (CalendarLogs) -> Unit
) {
    val title = logs.title
    // The label has two lines: the date in the caller's pattern, then 24-hour HH:mm, both in
    // timeZoneByIana. For example, pattern "dd/MM" gives "05/03\n14:30".
    val hour = String.format(
        "%s\n%s",
        formatDate(date, dateFormatPattern, savedSystemSettings.timeZoneByIana),
        formatDate(date, "HH:mm", savedSystemSettings.timeZoneByIana)
    )

    // Type groups share drawables; any type not listed here falls to the generic calendar icon.
    val imageIcon = when (logs.type) {
        CalendarLogsType.WORKOUT,
        CalendarLogsType.WEARABLE,
        CalendarLogsType.CUSTOM_EVENT -> painterResource(R.drawable.ic_calendar_log_workout)

        CalendarLogsType.VIDEO_TRAINING -> {
            // A missing exercise or sport id becomes -1 before the lookup. Both a null sport and a
            // sport without a drawable use ic_package.
            when (val sport = SportType.getSport(logs.exercise?.idSport ?: -1)) {
                null -> painterResource(R.drawable.ic_package)
                else -> painterResource(sport.resourceDrawable ?: R.drawable.ic_package)
            }
        }

        CalendarLogsType.ACTIVITY -> painterResource(R.drawable.ic_package)

        CalendarLogsType.LIVE_CLASS,
        CalendarLogsType.EXCLUSIVE_LIVE_CLASS,
        CalendarLogsType.ON_DEMAND_CLASS -> painterResource(R.drawable.ic_event_available)

        CalendarLogsType.EVENT,
        CalendarLogsType.PROGRAM_EVENT -> painterResource(R.drawable.ic_calendar_log_event)

        else -> painterResource(R.drawable.ic_calendar)
    }

    // Every type gets the same background color; only the tint differs between types.
    val iconColor = colorResource(R.color.activityItemIconBg)
    // Tint groups follow the icon groups. WORKOUT, WEARABLE, CUSTOM_EVENT and any unlisted type
    // share the workout tint.
    val iconTint = when (logs.type) {
        CalendarLogsType.VIDEO_TRAINING, CalendarLogsType.ACTIVITY -> colorResource(R.color.colorItemIconTint)
        CalendarLogsType.LIVE_CLASS, CalendarLogsType.EXCLUSIVE_LIVE_CLASS, CalendarLogsType.ON_DEMAND_CLASS -> colorResource(R.color.colorItemIconTintClass)
        CalendarLogsType.EVENT, CalendarLogsType.PROGRAM_EVENT -> colorResource(R.color.colorItemIconTintEvent)
        else -> colorResource(R.color.colorItemIconTintWorkout)
    }

    // description is always the empty string here, so the row shows only the title and the
    // two-line hour.
    activityItem(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        colorIcon = iconColor,
        tintColorIcon = iconTint,
        imageIcon = imageIcon,
        title = title,
        hour = hour,
        description = "",
        onClick = {
            when (logs.type) {
                // Each branch passes the whole CalendarLogs to exactly one callback; a type
                // matches at most one branch.
                CalendarLogsType.WORKOUT -> onClickWorkout(logs)

                // The three class types share the booked-activity callback, just as they share an
                // icon and a tint.
                CalendarLogsType.LIVE_CLASS,
                CalendarLogsType.EXCLUSIVE_LIVE_CLASS,
                CalendarLogsType.ON_DEMAND_CLASS-> onClickBookedActivity(logs)

                CalendarLogsType.VIDEO_TRAINING -> onClickVideo(logs)

                // ACTIVITY goes to onClickSession, not to onClickActivityOrSport, even though the
                // names might suggest the latter.
                CalendarLogsType.ACTIVITY -> onClickSession(logs)

                // WEARABLE and CUSTOM_EVENT share the workout icon but take the activity-or-sport
                // route, together with EVENT.
                CalendarLogsType.WEARABLE,
                CalendarLogsType.CUSTOM_EVENT,
                CalendarLogsType.EVENT -> onClickActivityOrSport(logs)

                // PROGRAM_EVENT is the only event type with its own callback. Any other unlisted
                // type falls to else and ignores the click.
                CalendarLogsType.PROGRAM_EVENT -> {
                    onClickProgramEvent(logs)
                }

                else -> Unit
            }
        }
    )
}

/**
 * Full-screen list for one calendar day. The modifier is applied to the LazyColumn, and all other
 * parameters reach calendarItems unchanged.
 */
@Composable
fun WorkoutCalendarDay(
    modifier: Modifier = Modifier,
    selected: Boolean,
    day: Calendar,
    isNotDisable: Boolean,
    primaryColor: Long,
    textOnPrimaryColor: Long,
    selectedIndex: Int = 0,
    onClickCard: (Calendar) -> Unit,
    onChangePickerTimeZoneData: () -> Unit,
    onClickTimeZone: () -> Unit,
    onChangeCurrentTimeZoneSaved: (TimeZoneData) -> Unit,
    dateFormatPattern: String,
    logs: List<CalendarLogs>,
    weekDays: List<Calendar>,
    markedDays: List<Calendar>,
    timeZoneName: String,
    savedSystemSettings: TimeZoneData,
    onClickWorkout: (CalendarLogs) -> Unit,
    onClickVideo: (CalendarLogs) -> Unit,
    onClickSession: (CalendarLogs) -> Unit,
    onClickActivityOrSport: (CalendarLogs) -> Unit,
    onClickBookedActivity: (CalendarLogs) -> Unit,
    onClickProgramEvent: (CalendarLogs) -> Unit,
    onClickItem: (CalendarLogs) -> Unit,
) {
    // The list fills its space and has a white background, whatever the incoming modifier sets
    // before them.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
    ) {
        // calendarItems is called inside the LazyColumn's content lambda, so it adds its items
        // through the LazyListScope receiver.
        calendarItems(
            selectedIndex = selectedIndex,
            selected = selected,
            weekDays = weekDays,
            markedDays = markedDays,
            primaryColor = primaryColor,
            onClickCard = onClickCard,
            day = day,
            isNotDisable = isNotDisable,
            logs = logs,
            dateFormatPattern = dateFormatPattern,
            onChangeCurrentTimeZoneSaved = onChangeCurrentTimeZoneSaved,
            textOnPrimaryColor = textOnPrimaryColor,
            onChangePickerTimeZoneData = onChangePickerTimeZoneData,
            onClickTimeZone = onClickTimeZone,
            timeZoneName = timeZoneName,
            savedSystemSettings = savedSystemSettings,
            onClickVideo = onClickVideo,
            onClickWorkout = onClickWorkout,
            onClickActivityOrSport = onClickActivityOrSport,
            onClickBookedActivity = onClickBookedActivity,
            onClickSession = onClickSession,
            onClickProgramEvent = onClickProgramEvent,
            onClickItem = onClickItem
        )
    }
}
