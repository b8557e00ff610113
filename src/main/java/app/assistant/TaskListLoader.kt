package app.assistant

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the member's onboarding tasks for the task list (InductionAssistantViewModel's
 * loadOnBoardingTasks): the tasks go to onBoardingTasks; a failed load gives null (the list shows the error).
 */
class TaskListLoader(private val viewModel: InductionAssistantViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { TaskListLoadJob(viewModel).execute() }
        viewModel.onBoardingTasks.value =
            if (result is SuccessResult) result.data.toTypedArray() else null
    }
}
