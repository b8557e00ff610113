/*
 * Returns the result of the view model's workoutResumeRepository.loadWorkoutV2Resume().
 */
package app.workout2

class LoadWorkoutResumeCoroutine(private val viewModel: SelfAssignedPreviewViewModel) {
    suspend operator fun invoke() =
        viewModel.workoutResumeRepository.loadWorkoutV2Resume()
}
