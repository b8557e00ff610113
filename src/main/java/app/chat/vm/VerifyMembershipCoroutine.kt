/*
 * Looks up a member by member and gym. Success publishes (true, data) on events, and an error
 * publishes (false, null).
 */
package app.chat.vm

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MealsHolder.verifyMembershipCoroutine(memberId: Int, gymId: Int) {
    // A result that is neither a success nor an error publishes nothing.
    when (val result = withContext(Dispatchers.IO) {
        fetchUsersMemberCoroutine(memberId, gymId)
    }) {
        is SuccessResult -> events.value = MembershipState(
            membership = Pair(true, result.data)
        )

        is ErrorResult -> events.value = MembershipState(
            membership = Pair(false, null)
        )

        else -> Unit
    }
}
