/*
 * Fetches a task's availability, sending itemId as the task id and itemName as the day.
 */
package app.assistant

class ItemDetailJob(
    private val viewModel: TimetableViewModel,
    private val itemId: Int,
    private val itemName: String
) {
    suspend fun execute() = viewModel.inductionAssistantRepository.getTaskAvailability(
        idTask = itemId,
        day = itemName
    )
}
