/*
 * Fetches a member on the IO dispatcher and publishes a MembershipState on events. A
 * NoSuchElementException hands control to verifyMembershipCoroutine instead.
 */
package app.chat.vm

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Can return before the fallback lookup finishes, because that lookup is launched separately in
 * viewModelScope.
 */
suspend fun MealsHolder.checkMembershipCoroutine(memberId: Int, gymId: Int) {
    // Only the fetch runs on IO; the match and the writes to events happen back on the caller's
    // context.
    when (val result = withContext(Dispatchers.IO) {
        fetchMemberCoroutine(memberId)
    }) {
        is SuccessResult -> events.value = MembershipState(
            membership = Pair(true, result.data)
        )

        is ErrorResult -> if (result.exception is NoSuchElementException) {
            // Nothing found for this member: fall back to the users-member lookup
            viewModelScope.launch { verifyMembershipCoroutine(memberId, gymId) }
        } else {
            // Any error other than a missing element publishes (false, null) and skips the
            // fallback.
            events.value = MembershipState(
                membership = Pair(false, null)
            )
        }

        else -> Unit
    }
}
