/*
 * Loads a booked workout from the bookings saved in preferences into the shared view-model state.
 * It first publishes a loading state, then runs the lookup on the IO dispatcher. On a match it
 * fills basic data and details and refreshes the state.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import workout.BasicDataWorkout
import workout.StateWorkoutUI

internal class BookingWorkoutLoader(
    private val viewModel: WorkoutViewModelState
) {
    suspend fun run() {
        viewModel.workoutState.value = StateWorkoutUI(loading = true)
        val local = runWithContextSuspend(Dispatchers.IO, BookingWorkoutLookup(viewModel))
        if (local != null) {
            viewModel.basicData = BasicDataWorkout(
                local.workout.name,
                viewModel.workoutId,
                local.workout.description,
                local.workout.urlImage,
                false
            )
            viewModel.setDetails(local.workout.details)
            viewModel.refreshState()
        } else {
            // A null lookup means either no saved bookings or no entry matching both ids. Both
            // cases end here.
            viewModel.onLoadFailed()
        }
    }
}
