/*
 * Fetches the activity detail on the IO dispatcher and publishes to events whether it came back as
 * a SuccessResult.
 */
package app.assistant

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimetableSlotSubmitJob(
    private val viewModel: TimetableViewModel,
    private val dayId: Int,
    private val slotId: Int
) {
    suspend fun execute() {
        val response = withContext(Dispatchers.IO) {
            TimetableSlotJob(viewModel, dayId, slotId).execute()
        }

        // A null or error response writes false.
        viewModel.events.value = response is SuccessResult
    }
}
