// Left out of the build (README, part P-forms): kind 0 of the merged app.poll.ui.PollListItems, the
// question rows of a custom poll, which only app/poll/ui/PollLazyListContent.kt creates (left out: the
// poll list of another version). Moved here unchanged from PollListItems.kt, which keeps the kind the app
// creates (1, the staff rows of ListItemContent); its answer callback IndexedItemMapper(viewModel, 25,
// item) stands in no file (app.calendar.ui2.IndexedItemMapper is a list mapper of another shape).
package app.poll.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.calendar.ui2.IndexedItemMapper
import app.dashboard.CustomPollItem
import app.dashboard.PollExperienceViewModel
import app.notification2.BindingAdapters

class PollListItemsLeftOutCases(private val items: List<Any?>, private val color: Color, private val callbacks: Any?, private val index: Int) {

    @Composable
    fun invoke(index: Int) {
        val callbacks: Any? = this.callbacks
        val items: List<Any?> = this.items
        when (this.index) {
            0 -> {
                // Throws if the position is out of range or the entry is not a CustomPollItem.
                val item = items[index] as CustomPollItem

                BindingAdapters.pollQuestionItem(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    item.question,
                    color,
                    item.answerSelected,
                    IndexedItemMapper(callbacks as PollExperienceViewModel, 25, item)
                )
            }

        }
    }
}
