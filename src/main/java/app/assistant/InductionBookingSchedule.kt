package app.assistant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.notification2.DateLocaleUtils
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.Failure
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.booking.BookingInfoType
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask
import com.zalnerix.common.entities.api.onboarding.TaskAvailability
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The induction booking detail screen's loads (InductionBookingDetailFragment), kept by
 * TimetableBookingViewModel: the slot of an assigned task, the free slots of a task on the chosen
 * day with the week the day belongs to, or the member's scheduled class of a group task. Each load
 * publishes its rows to the view model's bookings (null when it failed), shows the loading state
 * while it runs, and is remembered so that reloadOperation repeats it after a connection error.
 */
abstract class InductionBookingSchedule : ViewModel() {
    private val viewModel get() = this as TimetableBookingViewModel

    /** The member's center and date settings as the screen reads them. */
    val selectedUserData: SelectedUserData get() = SelectedUserData(viewModel.settings)

    val isLoadingData = MutableLiveData<Boolean>()
    val isErrorShowed = MutableLiveData<Failure>()

    /** The day whose free slots are shown, as "yyyy-MM-dd'T'HH:mm:ss'Z'" (UTC), or null before the first load. */
    var selectedDate: String? = null
        private set

    /** The days ("yyyy-MM-dd") of the week that holds selectedDate, from the center's first week day. */
    val selectedDaysToDisplay = ArrayList<String>()

    private var lastOperation: (() -> Unit)? = null

    fun loadTaskSchedule(idStaffAssignTask: Int, duration: Int) {
        runLoad({ loadTaskSchedule(idStaffAssignTask, duration) }) {
            when (val result = withContext(Dispatchers.IO) { viewModel.taskServiceRepository.getScheduleTask(idStaffAssignTask) }) {
                is SuccessResult -> listOf(viewModel.createBookingData(result.data as GetSheduleTask, duration))
                else -> failed(result)
            }
        }
    }

    fun loadDaysWithClasses(idMemberGroupTask: Int, duration: Int, idTask: Int) {
        runLoad({ loadDaysWithClasses(idMemberGroupTask, duration, idTask) }) {
            val centerId = viewModel.settings.getCenterSettingAndPermission().center?.id ?: 0
            when (val result = withContext(Dispatchers.IO) { viewModel.inductionAssistantRepository.getSchedule(idTask, centerId) }) {
                is SuccessResult -> listOf(viewModel.createBookingData(result.data, duration))
                else -> failed(result)
            }
        }
    }

    /** The free slots of the task on date's day (its month's availability, one row per time and staff member). */
    fun loadBookingDatesByTaskId(idTask: Int, date: String) {
        val day = utcFormat().parse(date) ?: return
        selectedDate = date
        setWeek(day.time)
        runLoad({ loadBookingDatesByTaskId(idTask, date) }) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = day }
            val result = withContext(Dispatchers.IO) {
                viewModel.inductionAssistantRepository.getTaskAvailability(
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR).toString()
                )
            }
            when (result) {
                is SuccessResult -> {
                    val dayLabel = date.take(10)
                    result.data.filter { it.date.take(10) == dayLabel }
                        .flatMap { availability -> availability.availableTimes.map { availableSlot(idTask, availability, it) } }
                        .sortedBy { it.hour }
                }
                else -> failed(result)
            }
        }
    }

    /** The day picked in the week selector ("yyyy-MM-dd") becomes the shown day, at the shown day's time. */
    fun selectDay(day: String?) {
        if (day != null) selectedDate = selectedDate?.let { day + it.drop(10) }
    }

    fun getDateNextWeek() = moveWeek(7)

    fun getDatePreviousWeek() = moveWeek(-7)

    /** Repeats the last load (the retry of the connection error message). */
    fun reloadOperation() {
        lastOperation?.invoke()
    }

    private fun moveWeek(days: Int) {
        val format = utcFormat()
        val day = selectedDate?.let { format.parse(it) } ?: return
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            time = day
            add(Calendar.DAY_OF_YEAR, days)
        }
        selectedDate = format.format(calendar.time)
        setWeek(calendar.timeInMillis)
    }

    private fun setWeek(millis: Long) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.firstDayOfWeek = if (selectedUserData.getDateFormat().firstWeekDay == 7) Calendar.SUNDAY else Calendar.MONDAY
        calendar.timeInMillis = millis
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = calendar.timeZone }
        selectedDaysToDisplay.clear()
        repeat(7) {
            selectedDaysToDisplay.add(dayFormat.format(calendar.time))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    private fun availableSlot(idTask: Int, availability: TaskAvailability, time: String): BookingData {
        val info = ArrayList<BookingInfo>()
        // The first room, when there is one, is shown as the place, before the duration.
        if (availability.rooms.isNotEmpty()) {
            info.add(BookingInfo(availability.rooms[0].room, BookingInfoType.BOOKING_INFO_PLACE))
        }
        info.add(BookingInfo(viewModel.context.getString(R.string.class_durationService, availability.duration), BookingInfoType.BOOKING_INFO_DURATION))
        val staffName = String.format("%s %s", availability.staff.name, availability.staff.lastName)
        return BookingData(
            title = staffName,
            id = idTask,
            date = time,
            hour = DateLocaleUtils.formatLocalTime(time, "%s:%s", viewModel.settings.getTimeZone().zoneIana),
            idStaff = availability.staff.id,
            staff = staffName,
            type = BookingState.AVAILABLE,
            info = info
        )
    }

    private fun failed(result: Result<*>): List<BookingData>? {
        val exception = (result as? ErrorResult<*>)?.exception
        isErrorShowed.value = if (exception is IOException) Failure.NetworkConnection else Failure.ServerError
        return null
    }

    private fun runLoad(operation: () -> Unit, load: suspend () -> List<BookingData>?) {
        lastOperation = operation
        isLoadingData.value = true
        viewModelScope.launch {
            // The repository calls run on the IO dispatcher; the rows (an ArrayList, as BookingObserver reads them) and
            // states are published here.
            viewModel.bookings.value = load()?.let { ArrayList(it) }
            isLoadingData.value = false
        }
    }

    private fun utcFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /** The member's center (selectedGym) and regional settings (getDateFormat: first week day …). */
    class SelectedUserData(private val settings: SettingsRepository) {
        val selectedGym: SelectedGym get() = SelectedGym(settings.getCenterSettingAndPermission().center)

        fun getDateFormat(): RegionalConfigurationDataSettings = settings.getRegionalConfiguration()
    }

    class SelectedGym(private val center: CentersData?) {
        fun getGymName(): String = center?.name ?: ""
    }
}
