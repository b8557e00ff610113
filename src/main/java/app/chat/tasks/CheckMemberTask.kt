/*
 * Fetches a gym member on the IO dispatcher and publishes a pair of a success flag and the member
 * data to checkMemberResult.
 */
package app.chat.tasks

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckMemberTask(
    private val owner: ChatViewModel,
    private val memberId: Int,
    private val gymId: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            FetchMemberTask(owner, memberId, gymId)()
        }
        // A success pairs true with the data. An error pairs false with null, so callers must
        // check the flag first.
        when (result) {
            is SuccessResult -> owner.checkMemberResult.value = true to result.data
            is ErrorResult -> owner.checkMemberResult.value = false to null
        }
    }
}
