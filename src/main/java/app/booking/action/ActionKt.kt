package app.booking.action

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.ListItem
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewModelScope
import app.booking.guest.AddFavoriteTask
import app.booking.guest.CalendarBookingViewModel
import app.booking.guest.RemoveFavoriteTask
import app.booking.ui2.ScheduleDetailContent
import kotlinx.coroutines.launch
import app.booking.guest.RowListItem
import java.util.Calendar
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.guest.BookingDetailsUiEvent
import app.booking.guest.BookingDetailsUiState
import app.booking.guest.BookingResumeViewModel
import app.booking.ui2.BookingSheetContent
import app.booking.ui4.BookingComposables
import com.zalnerix.booking.R
import com.zalnerix.common.entities.api.booking.ScheduleData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The booking section (BookingActivity's content, a class handed over as the activity's
 * "bookingActionData", or none): the timetable of classes, and the booking screen of one class: its details, the booking and cancel actions of
 * BookingResumeViewModel (which talk to the booking hub), its loading and errors, and the sheet
 * of the booking action the view model reports (BookingSheetContent).
 */
object ActionKt {

    /**
     * Bridge for callers that hold the composer: [onBack] leaves the screen, [scheduleData] is the
     * class (null opens the timetable), [modifier] and [viewModel] default to the whole screen and the
     * Koin view model of the class. The last three defaulted slots are not used by this screen.
     */
    @JvmStatic
    fun BookingActionScreen(
        onBack: () -> Unit,
        scheduleData: ScheduleData?,
        modifier: Modifier?,
        viewModel: BookingResumeViewModel?,
        slot4: Any?,
        slot5: Any?,
        slot6: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            BookingSection(onBack, scheduleData, modifier ?: Modifier, viewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The booking section: the class handed over, or (opened without one, from the centre's
     * activities tab) the timetable of the centre's classes, from which a picked class opens;
     * back from a picked class returns to the timetable.
     */
    @Composable
    fun BookingSection(
        onBack: () -> Unit,
        scheduleData: ScheduleData?,
        modifier: Modifier,
        viewModel: BookingResumeViewModel?,
    ) {
        var picked by rememberSaveable { mutableStateOf(scheduleData) }
        val shown = picked
        BackHandler(enabled = scheduleData == null && shown != null) { picked = null }
        if (shown != null) {
            key(shown) {
                BookingActionScreen({ if (scheduleData == null) picked = null else onBack() }, shown, modifier, viewModel)
            }
        } else {
            TimetableScreen(onBack, modifier) { picked = it }
        }
    }

    /**
     * The centre's classes of one day (CalendarBookingViewModel: the calendar call, the member's
     * favourites, the day's permissions and guests), a day at a time; tapping a class opens its
     * booking with that day's permissions and guests.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TimetableScreen(onBack: () -> Unit, modifier: Modifier, onPick: (ScheduleData) -> Unit) {
        val vm = koinViewModel<CalendarBookingViewModel>(parameters = { parametersOf(null) })
        var day by remember(vm) { mutableStateOf(vm.selectedDate) }
        LaunchedEffect(vm, day) { vm.onQueryChanged(day) }
        val state by vm._favoritesTimetableUiState.collectAsState()
        val event by vm._uiLoadingState.collectAsState()
        val format = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
        fun shift(days: Int) {
            val calendar = Calendar.getInstance()
            calendar.time = format.parse(day) ?: Date()
            calendar.add(Calendar.DAY_OF_MONTH, days)
            day = format.format(calendar.time)
        }
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.booking_calendar_title)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { shift(-1) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null) }
                    Text(day, Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                    IconButton(onClick = { shift(1) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
                }
                if (event.loading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
                }
                if (event.showError) {
                    Text(
                        stringResource(R.string.something_went_wrong_message),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.padding(16.dp),
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val rows = if (event.showError) emptyList() else (state.schedules as List<RowListItem>)
                if (rows.isEmpty() && !event.loading && !event.showError) {
                    Text(stringResource(R.string.calendar_empty_subtitle), Modifier.padding(16.dp))
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    items(rows) { row ->
                        ListItem(
                            headlineContent = { Text(row.sched.activity.name) },
                            supportingContent = { Text("${row.sched.timeStart} - ${row.sched.timeEnd}") },
                            trailingContent = {
                                Column(horizontalAlignment = Alignment.End) {
                                    row.sched.bookingStateText?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                                    if (row.favorite) Icon(Icons.Filled.Favorite, contentDescription = stringResource(R.string.favorite))
                                }
                            },
                            modifier = Modifier.clickable {
                                onPick(ScheduleData(vm.calendarPermissions, row.sched, vm.selectedDate, vm.guests))
                            },
                        )
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BookingActionScreen(
        onBack: () -> Unit,
        scheduleData: ScheduleData,
        modifier: Modifier,
        viewModel: BookingResumeViewModel?,
    ) {
        val currentDate = scheduleData.currentDate ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val vm = viewModel ?: koinViewModel<BookingResumeViewModel>(
            // One view model per class and day, so a class picked after another gets its own.
            key = "booking-${scheduleData.scheduleDto.id}-$currentDate",
            parameters = { parametersOf(currentDate, scheduleData.scheduleDto, scheduleData.permission, scheduleData.guests ?: emptyList<Any>()) },
        )
        // The sheet reads the event and the details as states it is handed; both follow the view
        // model's flows.
        val eventState = remember(vm) { mutableStateOf(vm.uiState.value) }
        val detailsState = remember(vm) { mutableStateOf(vm.resumeState.value) }
        // The hub client, one for the process, hands its events to one view model and names its connection once
        // (onConnectedAsync): the shown class's view model takes both (one kept from an earlier visit is not built again).
        LaunchedEffect(vm) { vm.hubClient?.let { it.listener = vm; it.hubConnection?.connectionId?.let { id -> vm.searchText = id } } }
        LaunchedEffect(vm) { vm.uiState.collect { eventState.value = it } }
        LaunchedEffect(vm) { vm.resumeState.collect { detailsState.value = it } }
        val event = eventState.value as BookingDetailsUiEvent
        val details = detailsState.value as BookingDetailsUiState

        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val sheetState = rememberModalBottomSheetState()
        // The reminder the booking dialogs offer asks for the notification permission.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
        val containerColor = MaterialTheme.colorScheme.surface.value.toLong()
        val contentColor = MaterialTheme.colorScheme.onSurface.value.toLong()

        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(details.schedule.name) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        // The class's heart (ScheduleDetailContent's icon) marks its activity a favourite or takes it
                        // out, as FavoriteToggleAction's variant 0 does.
                        val label = stringResource(R.string.favorite)
                        IconButton(
                            onClick = {
                                val id = details.schedule.idActivity
                                vm.viewModelScope.launch(block = if (details.schedule.isFavorite) RemoveFavoriteTask(vm, id, null) else AddFavoriteTask(vm, id, null))
                            },
                            modifier = Modifier.semantics { contentDescription = label; selected = details.schedule.isFavorite },
                        ) { ScheduleDetailContent(details.schedule, contentColor, 1).invoke(currentComposer, 0) }
                    },
                )
            },
        ) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BookingComposables.ScheduleDetail(details.schedule, MaterialTheme.colorScheme.primary.value.toLong(), currentComposer, 0)
                details.schedule.stateLabel?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                if (event.loading) {
                    CircularProgressIndicator()
                    event.loadingMessage?.let { Text(stringResource(it)) }
                }
                if (event.responseError || event.timeoutReservation) {
                    Text(
                        event.responseErrorMessage ?: stringResource(event.responseErrorMessageInt ?: R.string.something_went_wrong_message),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
                Button(
                    onClick = { vm.loadDetails() },
                    enabled = details.activeBookingActions && !event.loading,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                ) { Text(stringResource(R.string.booking_book)) }
                // A class the member booked (state 2) can be cancelled.
                if (details.schedule.state == 2) {
                    OutlinedButton(
                        onClick = { vm.cancelBooking() },
                        enabled = !event.loading,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    ) { Text(stringResource(R.string.cancel_booking)) }
                }
            }
        }

        if (event.action != null) {
            ModalBottomSheet(onDismissRequest = { vm.setSubscriptionEnabled(false) }, sheetState = sheetState) {
                val sheet = remember(vm, sheetState) {
                    BookingSheetContent(containerColor, contentColor, vm, eventState, scope, launcher, sheetState, context, detailsState)
                }
                sheet.invoke(null, currentComposer, 0)
            }
        }
    }
}
