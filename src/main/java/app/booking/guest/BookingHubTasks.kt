package app.booking.guest

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.booking.mode.ModeType
import app.result.SuccessResult
import booking.state.ActionsInBookingKind
import booking.state.ActionsInBookingSuccess
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The coroutine bodies BookingResumeViewModel and the booking hub's event handler launch. A booking
 * or a cancellation is sent to the backend with the hub connection's id (the view model's
 * searchText, set when the hub reports onConnectedAsync); the result comes back as a hub event
 * (HubEventHandler), or the countdown started here runs out.
 */

/** The schedule's day (the view model's calendar) as the calendar API takes it. */
internal fun BookingResumeViewModel.scheduleDay(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

/** Publishes the details state again with [change] applied to the current one. */
internal fun BookingResumeViewModel.publishDetails(change: (BookingDetailsUiState) -> BookingDetailsUiState) {
    resumeState.value = change(resumeState.value as BookingDetailsUiState)
}

/** A loading event, with [message] (a string resource) shown under the progress when given. */
internal fun loadingEvent(message: Int?) =
    BookingDetailsUiEvent(true, message, false, false, false, false, false, false, null, null, null, null, null, null, 16380)

/** The generic error event with a string resource as its message. */
internal fun errorEvent(message: Int) =
    BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, message, null, null, null, null, 15743)

/** The event that shows [action] once. */
internal fun actionEvent(action: actions.ActionKt) =
    BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, action, null, null, null, 15359)

/**
 * Waits for the hub's answer to a booking request: 20 s, ticking every second. From 10 s left the
 * loading shows that the answer is late; when it runs out with no answer the reservation timed
 * out.
 */
class BookingCountDownTimer(private val viewModel: BookingResumeViewModel) : CountDownTimer(20000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished in 8000..10000) {
            viewModel.uiState.value = loadingEvent(R.string.book_class_unknown_error_message)
        } else if (millisUntilFinished in 4000..5000) {
            viewModel.uiState.value = loadingEvent(R.string.book_class_error_message)
        }
    }

    override fun onFinish() {
        viewModel.countDownTimer = null
        viewModel.uiState.value = BookingDetailsUiEvent(
            false, null, false, false, false, false, true, false, null, R.string.book_class_defaul_error,
            null, null, null, null, 15807,
        )
    }
}

/**
 * Sends the booking of the shown class with the hub connection's id: the chosen numbered seat, or
 * the chosen place of the class's map, or just the class. [forceBuyWithCredits] books a class that
 * costs credits once the member accepted paying them. The answer comes as a hub event; the
 * countdown waits for it.
 */
internal suspend fun BookingResumeViewModel.sendBooking(forceBuyWithCredits: Boolean) {
    val connectionId = searchText
    val result = withContext(Dispatchers.IO) {
        val place = selectedPlace
        if (place != null) {
            bookActivityRepository.bookActivityWithDetails(schedule.id, place, connectionId, forceBuyWithCredits, null)
        } else {
            bookActivityRepository.bookActivity(schedule.id, seatNumber, connectionId, forceBuyWithCredits, null)
        }
    }
    if (result is SuccessResult) {
        if (!bookingErrorReceived) {
            countDownTimer?.cancel()
            countDownTimer = BookingCountDownTimer(this).start()
        }
    } else {
        uiState.value = errorEvent(R.string.something_went_wrong_message)
    }
}

/** The member books the class (BookingResumeViewModel.loadDetails once the hub is connected). */
class RefreshBookingContinuation(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bookingErrorReceived = false
        viewModel.sendBooking(false)
    }
}

/**
 * The member books again from a booking dialog (BookingResumeViewModel.setBookingActive):
 * [active] pays the class with credits.
 */
class SetBookingActiveTask(
    val viewModel: BookingResumeViewModel,
    val active: Boolean,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bookingErrorReceived = false
        viewModel.sendBooking(active)
    }
}

/**
 * Cancels the member's booking of the shown class (BookingResumeViewModel.cancelBooking) with the
 * hub connection's id; the hub confirms it with scheduleBookingCanceled. As loadDetails does for a
 * booking, the flag the hub's handlers read is set before the call, since their answer may come first.
 */
class LoginViewModel(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelled = true
        val result = withContext(Dispatchers.IO) {
            viewModel.deleteBookingRepository.cancelGuestBooking(viewModel.schedule.id, viewModel.searchText)
        }
        if (result !is SuccessResult) {
            viewModel.uiState.value = errorEvent(R.string.something_went_wrong_message)
        }
    }
}

/**
 * Loads the schedule of the shown class again from the calendar (its state, places and
 * permissions after a booking or a cancellation) and publishes it; the loading ends.
 */
internal suspend fun BookingResumeViewModel.reloadScheduleDetails(): Boolean {
    val result = withContext(Dispatchers.IO) {
        calendarAppRepository.fetchScheduleDetails(schedule.id, scheduleDay())
    }
    if (result !is SuccessResult) {
        uiState.value = errorEvent(R.string.something_went_wrong_message)
        return false
    }
    val data = result.data as ScheduleData
    permissions = data.permission ?: permissions
    schedule = data.scheduleDto.toSchedule()
    publishDetails { BookingDetailsUiState(schedule, it.listGuest, it.guestBooked, bookingAllowed(), it.bookingPlaceMap, it.bookingMapNumbered, it.bookingAssistantsList, 0) }
    return true
}

/**
 * Whether the class's state lets the member book it, as the view model's constructor decides: states
 * 1, 3, 12 and 14 to 18, a numbered-seat class in state 1 once a seat or place is chosen. A class
 * the member booked is in another state, so the screen offers its cancellation instead.
 */
internal fun BookingResumeViewModel.bookingAllowed(): Boolean = when (schedule.state) {
    1 -> !schedule.isNumberedSeat || selectedPlace != null || seatNumber != null
    3, 12, in 14..18 -> true
    else -> false
}

/** The hub confirmed a cancellation the member asked for: the class is shown again, unbooked. */
class ConfirmBookingTask(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelled = false
        if (viewModel.reloadScheduleDetails()) {
            viewModel.uiState.value = actionEvent(ActionsInBookingKind.SUCCESS_NOTICE)
        }
    }
}

/**
 * The hub confirmed the member's booking: the class is shown again, booked, and the success
 * dialog offers to add it to the device's calendar.
 */
class PublishStateContinuation(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelled = false
        if (viewModel.reloadScheduleDetails()) {
            viewModel.uiState.value = actionEvent(ActionsInBookingSuccess(viewModel.calendarData()))
        }
    }
}

/** The shown class as a calendar event, in the centre's time zone. */
internal fun BookingResumeViewModel.calendarData(): SendCalendarData {
    val timeZone = settingsRepository.getTimeZone().getTimeZoneByIana()
    val day = Calendar.getInstance(timeZone).also { it.time = calendar.time }
    // timeStart and timeEnd are "HH:mm" (a longer "HH:mm:ss" keeps its first two parts).
    val start = schedule.timeStart.split(":")
    val end = schedule.timeEnd.split(":")
    return SendCalendarData(
        schedule.name,
        day.get(Calendar.YEAR),
        day.get(Calendar.MONTH),
        day.get(Calendar.DAY_OF_MONTH),
        start.getOrNull(0)?.toIntOrNull() ?: 0,
        start.getOrNull(1)?.toIntOrNull() ?: 0,
        end.getOrNull(0)?.toIntOrNull() ?: 0,
        end.getOrNull(1)?.toIntOrNull() ?: 0,
        centersRepository.getCenterName(),
        schedule.description ?: "",
        timeZone,
    )
}

/** Reloads the shown class (BookingResumeViewModel.reloadSchedules). */
class BookingDetailsLoader(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadScheduleDetails()
    }
}

/** Reloads the shown class after a booking action, then ends the loading the action started. */
class ReloadSchedulesContinuation(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.reloadScheduleDetails()) {
            viewModel.uiState.value = actionEvent(ActionsInBookingKind.DEFAULT)
        }
    }
}

/**
 * The first load of the booking screen: the class's map of places, its numbered seats and the
 * assistants' public profiles (MapsAndPlacesApi, by the class's id), kept as the view model's
 * bookingSource and shown in the details state. Without them the screen shows the class alone.
 */
class ImageSource(
    val viewModel: BookingResumeViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.bookingPlacesRepository.fetchMapsAndPlacesBooking(viewModel.schedule.id)
        }
        if (result !is SuccessResult) return
        val source = result.data
        viewModel.bookingSource = source
        viewModel.publishDetails {
            BookingDetailsUiState(
                it.schedule, it.listGuest, it.guestBooked, it.activeBookingActions,
                source.bookingPlaceMap, source.bookingPlaceNumberedMap ?: BookingPlaceNumberedMap(),
                source.assistants ?: it.bookingAssistantsList, 0,
            )
        }
    }
}

/**
 * The member joins the shown class's waiting list in [mode] (the waiting-list sheet's choice):
 * the class is shown again with its place in the queue, or the error the server sent.
 */
fun BookingResumeViewModel.joinWaitingList(mode: ModeType) {
    viewModelScope.launch {
        uiState.value = loadingEvent(null)
        val result = withContext(Dispatchers.IO) { waitingListRepository.addOrUpdateWaitingList(mode, schedule.id) }
        if (result is SuccessResult) {
            if (reloadScheduleDetails()) uiState.value = actionEvent(ActionsInBookingKind.CONFIRMATION)
        } else {
            val message = ((result as? app.result.ErrorResult<*>)?.data as? com.zalnerix.common.entities.api.ErrorData)?.message
            uiState.value = if (message != null) {
                BookingDetailsUiEvent(false, null, false, false, false, false, false, true, message, null, null, null, null, null, 15999)
            } else {
                errorEvent(R.string.something_went_wrong_message)
            }
        }
    }
}
