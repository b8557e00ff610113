/*
 * Fetches the schedule tasks for staffId from the task service repository.
 */
package app.assistant

class ScheduleFetchJob(
    private val viewModel: TimetableViewModel,
    private val staffId: Int
) {
    suspend fun execute() = viewModel.taskServiceRepository.getScheduleTask(staffId)
}
