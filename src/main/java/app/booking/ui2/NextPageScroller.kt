/*
 * Adds one to pager.i(), clamps the result to the last index of listAssistants (read from the
 * state at call time) and passes it to pager.f with 0.0f.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import app.booking.guest.OtherAssistantsUiState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the pager to the next member, staying on the last one. */
class NextPageScroller(
    val pagerState: t4.s_2,
    val membersState: State<OtherAssistantsUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val pager = pagerState
        val members = membersState
        var nextIndex: Int = pager.i() + 1
        val size: Int = (members.value).listAssistants.size
        // With size 5 and i() at 4, the target 5 becomes 4; an empty list gives -1.
        if (nextIndex >= size) {
            nextIndex = size - 1
        }
        pager.f(nextIndex, 0.0f)
    }
}
