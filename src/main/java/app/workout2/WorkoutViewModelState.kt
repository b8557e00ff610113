/*
 * Editor view model for a workout opened from a booking. It loads through BookingWorkoutLoader
 * when created and keeps edited copies in the booking storage's preferences. fetchWorkout rewrites
 * a JSON list of bookings, each stamped with a first-access time, replacing any entry for the same
 * schedule and workout and dropping old ones. refresh stores FROM_BOOKING as the workout origin
 * before sending the result, and close stores -1. The remaining properties and functions are
 * aliases over the parent editor's state.
 */
package app.workout2

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.ArrayBookingWorkoutDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutUi
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import workout.BasicDataWorkout
import workout.StateWorkoutUI
import workout.StateWorkoutIntegrationEvent
import workout.editing.BookingWorkoutStorage
import workout.WorkoutEditorViewModel
import workout.SendWorkoutResult
import workout.invoke
import workout.editing.BookingWorkoutManager
import workout.editing.WorkoutItemEditor
import app.api2.SettingsRepository
import app.workout3.WorkoutRepository
import app.navigation.continuation.WorkoutMachineRepository
import utils.currentDateString
import utils.isOlderThan
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * scheduleId and idWorkout together identify this booking's stored entry, and idWorkout also goes
 * to the parent editor.
 */
class WorkoutViewModelState(
    val scheduleId: Int,
    private val idWorkout: String,
    canEditDefault: Boolean,
    settingsRepository: SettingsRepository,
    workoutRepository: WorkoutRepository,
    manager: WorkoutItemEditor,
    private val bookingWorkoutSaveableManager: BookingWorkoutManager,
    machinesRepository: WorkoutMachineRepository,
) : WorkoutEditorViewModel(
    idWorkout,
    canEditDefault,
    settingsRepository,
    workoutRepository,
    manager,
    machinesRepository,
) {
    /**
     * Constructor properties are assigned before this block runs, and viewModelScope cancels the
     * load when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            BookingWorkoutLoader(this@WorkoutViewModelState)()
        }
    }

    /**
     * Launches InitWorkoutScreen and returns before it finishes.
     */
    override fun resetActionState() {
        viewModelScope.launch {
            InitWorkoutScreen(this@WorkoutViewModelState)()
        }
    }

    /**
     * Launches LoadWorkoutDetails. onLoadFailed also reaches this.
     */
    override fun initWorkout() {
        viewModelScope.launch {
            LoadWorkoutDetails(this@WorkoutViewModelState)()
        }
    }

    /**
     * Drops the stored booking copy for this schedule and workout. release does the same.
     */
    override fun initialize() {
        bookingWorkoutSaveableManager.removeBookingWorkout(scheduleId, idWorkout)
    }

    /**
     * apply updates the in-memory preferences at once, so any read after this line sees
     * FROM_BOOKING even before the disk write ends.
     */
    override fun refresh() {
        val origin = WorkoutMobileOrigin.FROM_BOOKING
        val storage = bookingWorkoutSaveableManager.storage
        storage.preferences.edit().putInt(storage.workoutOriginKey, origin.id).apply()
        viewModelScope.launch {
            SendWorkoutResult(this@WorkoutViewModelState, origin)()
        }
    }

    override fun release() {
        bookingWorkoutSaveableManager.removeBookingWorkout(scheduleId, idWorkout)
    }

    /**
     * Each call launches a separate SaveWorkoutFlow, and the position may be null.
     */
    override fun onPositionChanged(position: Int?) {
        viewModelScope.launch {
            SaveWorkoutFlow(this@WorkoutViewModelState, position)()
        }
    }

    /**
     * Stores -1 in place of an origin id.
     */
    override fun close() {
        val storage = bookingWorkoutSaveableManager.storage
        storage.preferences.edit().putInt(storage.workoutOriginKey, -1).apply()
    }

    /**
     * Saves the current header and exercises as this booking's entry. It reads the stored list,
     * filters it, appends a new entry stamped with the current UTC time, writes the list back and
     * republishes the state.
     */
    override suspend fun fetchWorkout() {
        val workoutToSelect = AccessToWorkout(
            idShedudle = scheduleId,
            idWorkout = idWorkout,
        )
        // The exercises go into a new ArrayList, so later changes to the editor's list itself
        // leave this entry unchanged.
        val workoutToSave = BookingWorkoutUi(
            accessToWorkout = workoutToSelect,
            workout = WorkoutUiData(
                headerState.name,
                headerState.description,
                headerState.urlImage,
                null,
                false,
                null,
                ArrayList(exercises),
            ),
        )
        // This stays empty when nothing is stored, so the first save writes a one-entry list.
        var bookingWorkouts = ArrayList<BookingWorkoutDto>()
        val storage = bookingWorkoutSaveableManager.storage
        val storedBookings = storage.preferences.getString(storage.bookingWorkoutsKey, null)
        if (storedBookings != null) {
            // The !! throws if Gson returns null, for example when the stored text is the JSON
            // literal null.
            val saved = Gson().fromJson(storedBookings, ArrayBookingWorkoutDto::class.java)!!
            // Keeps only the stored bookings that are not too old
            val recent = saved.filter { booking ->
                val firstAccess = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .parse(booking.dateFirstAccess)
                // The quoted Z is literal text, so both dates are parsed in the default time zone.
                // A date that does not match the pattern makes parse throw ParseException, and
                // then nothing is saved.
                val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .parse(currentDateString(TimeZone.getTimeZone("UTC")))!!
                // An entry survives only if its date parsed and isOlderThan reports it as not
                // older than 43800 relative to now.
                firstAccess != null && !isOlderThan(now, firstAccess, 43800)
            }
            // The entry of this booking is added again below
            val others = recent.filterNot { booking ->
                booking.accessToWorkout.idWorkout == workoutToSave.accessToWorkout.idWorkout &&
                    booking.accessToWorkout.idShedudle == workoutToSave.accessToWorkout.idShedudle
            }
            // Entries for other schedules or workouts keep their order.
            bookingWorkouts = ArrayList(others)
        }
        // The entry is stamped in UTC with Locale.ROOT, in the same pattern the filter above
        // parses on the next save.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val firstAccess = format.format(Date())
        bookingWorkouts.add(
            BookingWorkoutDto(firstAccess, workoutToSave.accessToWorkout, workoutToSave.workout.toWorkoutData())
        )
        // The Gson JSON of the whole list replaces the string stored under bookingWorkoutsKey.
        storage.preferences.edit().putString(storage.bookingWorkoutsKey, Gson().toJson(bookingWorkouts)).apply()
        onWorkoutSaved()
    }

    // The booking workout's steps (BookingWorkoutLoader, BookingWorkoutLookup, LoadWorkoutDetails,
    // InitWorkoutScreen, SaveWorkoutFlow) read the editor's state under these names.

    val workoutState: MutableStateFlow<StateWorkoutUI>
        get() = workoutStateFlow

    /**
     * Both names return the same workoutStateFlow, so a write through either one changes that
     * single flow.
     */
    val mutableUiState: MutableStateFlow<StateWorkoutUI>
        get() = workoutStateFlow

    /**
     * basicData and basicDataWorkout both read and write headerState.
     */
    var basicData: BasicDataWorkout
        get() = headerState
        set(value) {
            headerState = value
        }

    var basicDataWorkout: BasicDataWorkout
        get() = headerState
        set(value) {
            headerState = value
        }

    /**
     * A read-only view of exercises. setDetails and updateItems both replace it through
     * setExercises.
     */
    val workoutItems: List<WorkoutItem>
        get() = exercises

    /** Where the booking workouts edited on this device are kept. */
    val editingPrefs: BookingWorkoutStorage
        get() = bookingWorkoutSaveableManager.storage

    fun setDetails(items: List<WorkoutItem>) {
        setExercises(items)
    }

    fun updateItems(items: List<WorkoutItem>) {
        setExercises(items)
    }

    /** The header and items as they now stand are published. */
    fun refreshState() {
        setLastInitializeWorkout()
    }

    /**
     * Runs the same step as refreshState.
     */
    fun onDetailsLoaded() {
        setLastInitializeWorkout()
    }

    /** With no copy of this booking's workout on the device, the workout is loaded from the server. */
    fun onLoadFailed() {
        // Launches LoadWorkoutDetails and returns at once.
        initWorkout()
    }

    /** The copy kept on the device is what the screen shows. */
    private fun onWorkoutSaved() {
        setLastInitializeWorkout()
    }

    /** The integration outcome shown last is cleared. */
    fun resetState() {
        // This assigns the flow directly, unlike resetActionState, which launches
        // InitWorkoutScreen.
        actionStateFlow.value = StateWorkoutIntegrationEvent()
    }

    /** The booking's workout: the copy kept on the device, or else the one on the server. */
    suspend fun loadWorkout() {
        // Suspends the caller until the loader's run returns, whereas init launches the loader in
        // viewModelScope.
        BookingWorkoutLoader(this).run()
    }
}
