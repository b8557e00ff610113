package app.chat.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.chat.ui.fragments.ConversationFragment

/**
 * Scroll listener of the conversation list (mode 1): hides the new-message toolbar hint on a
 * ConversationFragment target. Mode 0 (a FastScroller's thumbs) stands in the LeftOut sibling.
 */
class ConversationScrollListener(
    val mode: Int,
    val target: Any
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, xOffset: Int, yOffset: Int) {
        when (mode) {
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
