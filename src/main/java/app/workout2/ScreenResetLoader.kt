/*
 * Resets the workout screen state to a new WorkoutIntegrationState, then calls saveWorkout with
 * both flags false.
 */
package app.workout2

internal class ScreenResetLoader(
    private val viewModel: WorkoutViewModel,
) {
    suspend fun run() {
        viewModel.mutableScreenState.value =
            WorkoutIntegrationState()

        viewModel.saveWorkout(false, false)
    }
}
