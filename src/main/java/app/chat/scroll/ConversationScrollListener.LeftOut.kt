// Left out of the build (README, part P-chat): mode 0 of the merged
// app.chat.scroll.ConversationScrollListener, RecyclerView's FastScroller scroll listener (it drives
// the scrollbar thumbs of a FastScroller, here under the name ItemKeyFactory, a class that stands in
// no file). Nothing creates mode 0 (ConversationFragment creates mode 1). Moved here unchanged from
// ConversationScrollListener.kt.
package app.chat.scroll

import androidx.recyclerview.widget.RecyclerView

class ConversationScrollListenerLeftOutCases(
    val mode: Int,
    val target: Any
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, xOffset: Int, yOffset: Int) {
        when (mode) {
            0 -> {
                // The cast fails at runtime if target is not an ItemKeyFactory, so mode and target
                // must be paired when constructing.
                val cl = target as ItemKeyFactory

                val currentH = recyclerView.computeHorizontalScrollOffset()
                val currentV = recyclerView.computeVerticalScrollOffset()

                val rangeV = cl.recyclerView.computeVerticalScrollRange()
                val extentV = cl.viewHeight
                // A bar is shown only when content exceeds the view and the view is at least
                // minThumbLength long; otherwise the thumb could not be drawn.
                val canVerticalScroll = (rangeV - extentV > 0 && extentV >= cl.minThumbLength)

                val rangeH = cl.recyclerView.computeHorizontalScrollRange()
                val extentH = cl.viewWidth
                val canHorizontalScroll = (rangeH - extentH > 0 && extentH >= cl.minThumbLength)

                cl.verticalVisible = canVerticalScroll
                cl.horizontalVisible = canHorizontalScroll

                if (!canVerticalScroll && !canHorizontalScroll) {
                    // Nothing to scroll: switch to state 0
                    if (cl.state != 0) {
                        cl.setState(0)
                    }
                } else {
                    if (canVerticalScroll) {
                        // Thumb offset scales the centre of the visible window into view space,
                        // e.g. extentV 1000, currentV 500, rangeV 4000 gives (500+500)*1000/4000 =
                        // 250.
                        cl.verticalThumbOffset =
                            ((extentV / 2f + currentV) * extentV / rangeV).toInt()
                        // Integer division; extentV 1000 and rangeV 4000 give a 250 px thumb,
                        // capped at the view length.
                        cl.verticalThumbLength =
                            Math.min(extentV, (extentV * extentV / rangeV))
                    }
                    if (canHorizontalScroll) {
                        cl.horizontalThumbOffset =
                            ((extentH / 2f + currentH) * extentH / rangeH).toInt()
                        cl.horizontalThumbLength =
                            Math.min(extentH, (extentH * extentH / rangeH))
                    }
                    // Only states 0 and 1 move to 1, so any other state set elsewhere is left as
                    // it is.
                    if (cl.state == 0 || cl.state == 1) {
                        cl.setState(1)
                    }
                }
            }
        }
    }
}
