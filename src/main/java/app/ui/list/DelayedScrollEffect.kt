package app.ui.list

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal object DelayedScrollEffect {
    // Waits briefly, then scrolls so that the target ends up two rows below the top.
    suspend operator fun invoke(
        shouldDelay: Boolean,
        targetIndex: Int,
        scroller: LazyListState,
    ) {
        // When no delay is requested nothing scrolls at all.
        if (!shouldDelay) return
        delay(400L)
        // Clamped at zero: target 5 scrolls to item 3, and target 1 scrolls to item 0.
        val index = maxOf(targetIndex - 2, 0)
        scroller.scrollToItem(index)
    }
}
