package app.booking.ui2

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

// Keeps the scroll position in step with the pager: every page moved shifts it by three spacings.
suspend fun BookingSlotSync(
    pagerState: t4.s_2,
    pageSize: Int,
    spacing: Float,
    scrollState: app.ui.screens.O0_2,
    offsetState: MutableState<Int>,
) {
    // Integer division maps a page to its slot, so pages 0..pageSize-1 share slot 0 and only
    // crossing a slot boundary triggers a scroll.
    val currentSlot = pagerState.i() / pageSize
    if (currentSlot - offsetState.value != 0) {
        val slotWidth = spacing.roundToInt() * 3
        // Signed delta: moving back two slots with slotWidth 30 gives -60, scrolling left.
        val offset = (currentSlot - offsetState.value) * slotWidth
        val currentOffset = scrollState.a.f() + offset
        com.bumptech.glide.e_2.e1(scrollState, currentOffset - scrollState.a.f())
    }
    // Stored even when unchanged, so the next call measures from the slot just synced.
    offsetState.value = currentSlot
}
