package app.chat.tasks

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelBookedTask(
    private val owner: RoomSession,
    private val activityId: String,
    private val reviewText: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            CancelBookedActivityTask(owner, activityId, reviewText)()
        }
        // Only a SuccessResult yields true; every other result, with its detail, collapses to
        // false.
        owner.cancelResult.value = result is SuccessResult
    }
}
