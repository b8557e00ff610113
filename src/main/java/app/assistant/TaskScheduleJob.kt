/*
 * Fetches a schedule, sending dayId as the group task id and slotId as the user id.
 */
package app.assistant

class TaskScheduleJob(
    private val viewModel: TimetableViewModel,
    private val dayId: Int,
    private val slotId: Int
) {
    suspend fun execute() = viewModel.inductionAssistantRepository.getSchedule(
        idGroupTask = dayId,
        idUser = slotId
    )
}
