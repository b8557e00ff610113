/*
 * Fills a poll screen's lazy list with a header, then one row per question in the current poll
 * state, then a closing results item. PollListItems draws the question rows and PollResultsItem
 * draws the closing item, and both are built on each invoke.
 */
package app.poll.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.dashboard.CustomPollState
import app.dashboard.PollExperienceViewModel
import app.poll.components.PollHeader
import com.zalnerix.common.entities.api.polls.PollDataItem

class PollLazyListContent(private val onPollClick: (String?) -> Unit, private val pollItem: PollDataItem, private val state: State<CustomPollState>, private val color: Color, private val viewModel: PollExperienceViewModel, private val tint: Color, private val onAnswerClick: (String?) -> Unit, private val onVoteClick: (String?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PollHeader(onPollClick, pollItem) }

        val questions = state.value.customPoll
        val listItems = PollListItems(questions, color, viewModel, 0)
        // No key is passed, so rows are keyed by position. The content-type lambda yields null for
        // every question, so all rows share one content type.
        scope.items(
            questions.size,
            null,
            { position -> NullResultFunction.DEFAULT(questions[position]) }
        ) { position ->
            listItems.invoke(position)
        }

        val resultsItem = PollResultsItem(color, tint, state, viewModel, onVoteClick, onAnswerClick, pollItem)
        scope.item { resultsItem.invoke() }

        return Unit
    }
}
