package app.workout2

/**
 * The preview's first load: the member's last workout resume. A server error with code 1001 sends
 * the preview on to the v2 resume (LoadWorkoutResumeOrCreate); the result comes back unchanged for
 * LoadWorkoutsOrRetry to branch on.
 */
class FetchWorkoutListCoroutine(private val viewModel: SelfAssignedPreviewViewModel) {
    suspend operator fun invoke() =
        viewModel.workoutResumeRepository.loadWorkoutResume()
}
