/*
 * Clears the session state first, then fetches the workout again.
 */
package workout

internal suspend fun WorkoutEditViewModel.ResetWorkoutSession() {
    resetSessionState()
    fetchWorkout()
}
