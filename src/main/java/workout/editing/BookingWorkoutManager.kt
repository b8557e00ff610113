package workout.editing

import android.content.SharedPreferences
import app.prefs.WorkoutPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutDto

/**
 * Keeps the workouts opened from bookings while they are edited: a JSON list of
 * [BookingWorkoutDto] in the workout preferences, one entry per schedule and workout pair, and
 * the origin of the workout on screen.
 */
class BookingWorkoutManager(prefs: WorkoutPrefs) {

    val storage = BookingWorkoutStorage(prefs.prefs, prefs.workoutTypeIsShowingKey)

    /** Drops the stored entry of this schedule and workout pair; the others stay as they are. */
    fun removeBookingWorkout(scheduleId: Int, idWorkout: String) {
        val stored = storage.preferences.getString(storage.bookingWorkoutsKey, null) ?: return
        val type = object : TypeToken<List<BookingWorkoutDto>>() {}.type
        val bookings: List<BookingWorkoutDto> = Gson().fromJson(stored, type) ?: return
        val others = bookings.filterNot {
            it.accessToWorkout.idShedudle == scheduleId && it.accessToWorkout.idWorkout == idWorkout
        }
        storage.preferences.edit().putString(storage.bookingWorkoutsKey, Gson().toJson(others)).apply()
    }
}

/** Where [BookingWorkoutManager] keeps its data. */
class BookingWorkoutStorage(
    @JvmField val preferences: SharedPreferences,
    @JvmField val workoutOriginKey: String,
) {
    @JvmField val bookingWorkoutsKey = "BOOKING_WORKOUTS"

    /** The stored list of booking workouts (JSON of BookingWorkoutDto), or null when none is kept. */
    fun getBookingWorkouts(): String? = preferences.getString(bookingWorkoutsKey, null)
}
