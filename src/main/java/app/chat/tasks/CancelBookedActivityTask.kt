/*
 * Cancels one booking through the owner's schedule repository, with the activity id, the
 * VIDEO_CALL_DIARY action id and the review text.
 */
package app.chat.tasks

import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.services.CancelBookedRequest

class CancelBookedActivityTask(
    private val owner: RoomSession,
    private val activityId: String,
    private val reviewText: String
) {
    /**
     * Returns whatever cancelBooking returns; CancelBookedTask counts only a SuccessResult as
     * success.
     */
    suspend operator fun invoke() =
        owner.scheduleTaskRepository.cancelBooking(
            activityId,
            CancelBookedRequest(DiaryActivityActions.VIDEO_CALL_DIARY.id, reviewText)
        )
}
