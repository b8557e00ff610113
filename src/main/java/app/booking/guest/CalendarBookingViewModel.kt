/*
 * Loads one day of calendar schedules, marks the user's favorite activities, filters them by
 * search text and publishes them as rows to a state flow. onQueryChanged drives the path: it
 * caches the booking types, fetches the day's calendar data, flags favorites, stores the full list
 * in schedules and then calls reloadSchedules. reloadSchedules filters that stored list with
 * matchesSearch and hands it to publishSchedules, which builds the rows with the cached types and
 * the current filter. _uiLoadingState carries the loading and error events, and publishSchedules
 * resets it to its default once rows are ready.
 */
package app.booking.guest

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.booking.data.CalendarRemoteSource
import app.booking.data.FavoriteActivitiesRemoteSource
import app.result.SuccessResult
import app.notification2.DateLocaleUtils
import app.utils.normalize
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.api.booking.FavoriteActivities
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CalendarBookingViewModel(
    initialBooking: TimetableBookingAction?,
    settingsRepository: SettingsRepository,
    val calendarAppRepository: CalendarRemoteSource,
    private val favoriteActivitiesRepository: FavoriteActivitiesRemoteSource
) : BaseGuestSearchViewModel(settingsRepository) {

    var loading: Boolean = false

    private var permissions: BookingPermissions? = null
    /**
     * Set from each successful calendar fetch and sent with every published row list.
     */
    internal var calendarPermissions: BookingPermissions? = null
    /**
     * Guests of the last fetched day; a null list from the server becomes empty.
     */
    internal var guests: List<GuestData> = emptyList()
    /**
     * Booking types fetched once and reused; each RowListItem gets the whole list.
     */
    private val listActualActivity = arrayListOf<CalendarBookingType>()
    /**
     * Matched case-insensitively against the staff full name and the activity name by
     * matchesSearch.
     */
    internal var searchText: String = ""
    /**
     * In the code here, only whether its id and group selections are empty matters, through
     * haveFilters.
     */
    internal var filterSelected = FilterTypeSelected()

    /** The activity types and groups chosen in the calendar filter. */
    var activityTypes: FilterTypeSelected
        get() = filterSelected
        set(value) {
            filterSelected = value
        }

    /** The calendar's booking types (the groups of activities), as loadActivityTypes keeps them. */
    val bookingTypes: List<CalendarBookingType>
        get() = listActualActivity

    /** The filter chosen in the calendar filter screen, which its launcher hands back to it. */
    val filterTypeSelected: FilterTypeSelected
        get() = filterSelected
    /**
     * A UTC timestamp from the initial booking is shown as its day in the settings time zone, so
     * 02:00 UTC in a zone three hours behind UTC falls on the previous day. Without a booking or
     * date, today is formatted in the device's default zone.
     */
    internal var selectedDate: String = initialBooking?.date?.let { date ->
        DateLocaleUtils.formatDate(
            DateLocaleUtils.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")),
            "yyyy-MM-dd",
            settingsRepository.getTimeZone().getTimeZoneByIana()
        )
    } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
    /**
     * Full, unfiltered list of the last fetched day; search filtering reads it but never shrinks
     * it, and ResultCallbackContinuation looks rows up in it by position.
     */
    internal var schedules: ArrayList<ScheduleDto> = arrayListOf()

    /**
     * Starts with no rows, no permissions and no filters, until the first publish.
     */
    val _favoritesTimetableUiState =
        MutableStateFlow(BookingResumeUiState(emptyList<Any?>(), null, false))

    val _uiLoadingState = MutableStateFlow(BookingResumeUiEvent())

    /**
     * Returns at once once types are cached; a failed fetch leaves the list empty, so the next
     * call tries again.
     */
    suspend fun loadActivityTypes() {
        if (listActualActivity.isNotEmpty()) return // Cache

        val result = withContext(Dispatchers.IO) {
            calendarAppRepository.fetchCalendarBookingTypes()
        }

        if (result !is SuccessResult<List<CalendarBookingType>>) return

        listActualActivity.clear()
        listActualActivity.addAll(result.data)
    }

    /**
     * With no staff the name is empty and only the activity name can match; a missing last name is
     * trimmed away, so "Ana" with null last name gives "Ana".
     */
    fun matchesSearch(sched: ScheduleDto): Boolean {
        val staffName = sched.staff?.name.orEmpty()
        val staffLastName = sched.staff?.lastName.orEmpty()
        val staffComplete = String.format("%s %s", staffName, staffLastName).trim()
        val normeName = staffComplete.normalize()
        return normeName.contains(searchText, ignoreCase = true) ||
                sched.activity.name.normalize().contains(searchText, ignoreCase = true)
    }

    /**
     * Any non-success result becomes null, which onQueryChanged treats as having no favorites.
     */
    private suspend fun loadFavoriteActivities(): FavoriteActivities? {
        val result = withContext(Dispatchers.IO) {
            favoriteActivitiesRepository.fetchFavoriteActivities()
        }

        return if (result is SuccessResult<FavoriteActivities>) result.data
        else null
    }

    /**
     * Clears the loading event first, then maps each schedule to a row off the main thread before
     * publishing.
     */
    private suspend fun publishSchedules(schedules: List<ScheduleDto>) {
        _uiLoadingState.value = BookingResumeUiEvent()
        val activities = withContext(Dispatchers.IO) {
            schedules.map { sched ->
                RowListItem(
                    activityTypes = listActualActivity,
                    activityType = sched.activity,
                    isFromPass = sched.isActivityOfPass,
                    favorite = sched.favorite,
                    sched = sched
                )
            }
        }
        // True when at least one activity id or one group is selected.
        val haveFilters = filterSelected.activityIdSelected.isNotEmpty() ||
                filterSelected.groupInSelected.isNotEmpty()

        _favoritesTimetableUiState.value = BookingResumeUiState(
            activities,
            calendarPermissions,
            haveFilters
        )
    }

    /**
     * Stores the date before fetching, so selectedDate reflects the newest request even if the
     * fetch fails.
     */
    override fun onQueryChanged(date: String) {
        selectedDate = date // Force date
        _uiLoadingState.value = BookingResumeUiEvent(true, false, 2)

        viewModelScope.launch {
            // Types are loaded first so the rows built later can use them; a failed type fetch
            // does not stop the calendar fetch.
            loadActivityTypes()

            val result = withContext(Dispatchers.IO) {
                calendarAppRepository.fetchCalendarData(date)
            }

            // On failure only the error event is set; schedules keeps the previous day's list.
            if (result !is SuccessResult<CalendarData>) {
                _uiLoadingState.value = BookingResumeUiEvent(false, true, 1)
                return@launch
            }

            val data = result.data

            permissions = data.permission
            guests = data.guests ?: emptyList()

            val activities = withContext(Dispatchers.IO) {
                loadFavoriteActivities()
            }

            calendarPermissions = data.permission
            // Only the first calendar entry is read; an empty calendar list gives no schedules. A null
            // favorites result leaves every flag as it came from the server.
            data.calendar.firstOrNull()?.schedules?.forEach { schedule ->
                activities?.forEach { activity ->
                    if (schedule.activity.id == activity.idActivity) {
                        // Flags are only ever set to true here, matched by activity id, so flags
                        // already true from the server stay true.
                        schedule.favorite = true
                    }
                }
            }
            // Same list object whose favorite flags were just updated.
            schedules = data.calendar.firstOrNull()?.schedules ?: arrayListOf()

            // Applies the current searchText to the newly stored list.
            reloadSchedules()
        }
    }

    /**
     * Does not refetch; it filters the last stored schedules with the current searchText and
     * republishes them.
     */
    fun reloadSchedules() {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                schedules.filter { matchesSearch(it) }
            }

            publishSchedules(data)
        }
    }
}
