package app.workout2

import app.result.Result

internal class BookingWorkoutRemoteFetch(
    private val viewModel: WorkoutViewModelState
) {
    /**
     * Fetches by workoutId only; scheduleId plays no part here.
     */
    suspend fun run(): Result<WorkoutUi> =
        viewModel.workoutRepository
            .getTemplateWorkoutDetail(viewModel.workoutId)
}
