/*
 * Returns whatever the view model's workoutResumeRepository gives from loadWorkoutResume.
 */
package app.workout2

class ResumeLoadCoroutine(private val viewModel: SelfAssignedPreviewViewModel) {
    suspend operator fun invoke() =
        viewModel.workoutResumeRepository.loadWorkoutResume()
}
