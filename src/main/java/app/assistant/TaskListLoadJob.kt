/*
 * Fetches the on-boarding task list from the view model's repository and returns the result as is,
 * which may be null.
 */
package app.assistant

import app.result.Result
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList

class TaskListLoadJob(
    private val viewModel: InductionAssistantViewModel
) {
    suspend fun execute(): Result<OnBoardingTaskList>? =
        viewModel.inductionAssistantRepository.getOnboardingTasks()
}
