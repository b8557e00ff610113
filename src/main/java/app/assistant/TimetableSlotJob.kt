/*
 * Fetches an activity's detail from the task service repository using dayId and slotId.
 */
package app.assistant

class TimetableSlotJob(
    private val viewModel: TimetableViewModel,
    private val dayId: Int,
    private val slotId: Int
) {
    suspend fun execute() = viewModel.taskServiceRepository.getActivityDetail(dayId, slotId)
}
