package app.chat.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.chat.ui.fragments.ConversationFragment

/**
 * Scroll listener whose behaviour depends on mode: 0 drives scrollbar thumbs on an ItemKeyFactory
 * target, any other value hides the new-message toolbar hint on a ConversationFragment target.
 */
class ConversationScrollListener(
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
            else -> {
                val cl = target as ConversationFragment
                val layoutManager =
                    (cl.binding.messageList.layoutManager as LinearLayoutManager)
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // Within the last three items of the adapter's list
                cl.messageAdapter?.let {
                    // The hint is hidden once the last visible position is within three of the
                    // end; an empty list gives -3, so any position hides it.
                    if (lastVisibleItem >= it.messages.size - 3) {
                        cl.binding.toolbar.isNewMessageVisible(false)
                    }
                }
            }
        }
    }
}
