/*
 * Finds the booking whose workout id and schedule id match the view model's in the JSON bookings
 * list stored in editing preferences. It returns that booking with its workout converted to UI
 * data. BookingWorkoutLoader runs it on the IO dispatcher.
 */
package app.workout2

import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.ArrayBookingWorkoutDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutUi

internal class BookingWorkoutLookup(
    private val viewModel: WorkoutViewModelState
) {
    suspend fun run(): BookingWorkoutUi? {
        // If no bookings JSON is stored, there can be no match, so null is returned.
        val json = viewModel.editingPrefs.getBookingWorkouts() ?: return null
        val match = Gson()
            .fromJson(json, ArrayBookingWorkoutDto::class.java)
            .firstOrNull {
                it.accessToWorkout.idWorkout == viewModel.workoutId &&
                    it.accessToWorkout.idShedudle == viewModel.scheduleId
            }
            ?: return null
        return BookingWorkoutUi(
            accessToWorkout = match.accessToWorkout,
            workout = match.workout.toWorkoutUiData()
        )
    }
}
