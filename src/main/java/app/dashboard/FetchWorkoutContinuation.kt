/*
 * Loads the workout resume through the view model's repository and returns its Result unchanged.
 */
package app.dashboard

import app.result.Result

internal class FetchWorkoutContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): Result<Any?> = viewModel.workoutResumeRepository.loadWorkoutResume()
}
