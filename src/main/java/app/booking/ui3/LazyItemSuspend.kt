/*
 * Animates the tab row's scroll state by the gap between targetIndex and the current scroll value.
 * For example, a target of 40 from a value of 100 scrolls by -60.
 */
package app.booking.ui3

import androidx.compose.foundation.gestures.animateScrollBy

suspend fun LazyItemSuspend(pager: TabScrollData, targetIndex: Int) {
    val scrollState = pager.scrollState
    val spec = TabRowSpecs.scrollAnimationSpec
    val current = scrollState.value
    scrollState.animateScrollBy((targetIndex - current).toFloat(), spec)
}
