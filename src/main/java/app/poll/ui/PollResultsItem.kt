/*
 * Renders the closing item of a poll list in one of two modes, chosen by which constructor ran.
 * One mode shows a vote button and an answer row for a question poll; the other shows a confirm
 * button and a row for a staff selection. In each mode the button's enabled flag is read from the
 * shared state at composition time. The row below sends the poll's id to the answer callback
 * through PollOptionAction. The state's runtime type must match the mode, because each mode casts
 * it.
 */
package app.poll.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.ui2.ActionLambda
import app.booking.ui4.BookingComposables
import app.dashboard.CustomPollState
import app.dashboard.PollExperienceRewardsUiState
import app.dashboard.PollExperienceViewModel
import app.ui.actions.StaffSelectAction
import app.ui.compose.CalendarWidget
import app.ui.compose.ContentHost
import com.zalnerix.common.entities.api.polls.PollDataItem

class PollResultsItem {
    /**
     * Set to 0 by the view-model constructor and 1 by the generic one; invoke uses it to pick the
     * content.
     */
    private val index: Int
    private val primaryColor: Color
    private val secondaryColor: Color
    private val resultState: State<*>
    /**
     * In mode 0 this holds the view model, which is cast back for the vote action. In mode 1 it is
     * handed on unchanged to StaffSelectAction.
     */
    private val data: Any
    private val onVoteClick: (String?) -> Unit
    private val onAnswerClick: (String?) -> Unit
    private val pollItem: PollDataItem

    constructor(primaryColor: Color, secondaryColor: Color, resultState: State<*>, viewModel: PollExperienceViewModel, onVoteClick: (String?) -> Unit, onAnswerClick: (String?) -> Unit, pollItem: PollDataItem) {
        this.index = 0
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.resultState = resultState
        this.data = viewModel
        this.onVoteClick = onVoteClick
        this.onAnswerClick = onAnswerClick
        this.pollItem = pollItem
    }

    constructor(primaryColor: Color, secondaryColor: Color, resultState: State<*>, onVoteClick: (String?) -> Unit, pollItem: PollDataItem, data: Any, onAnswerClick: (String?) -> Unit) {
        this.index = 1
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.resultState = resultState
        this.data = data
        this.onVoteClick = onVoteClick
        this.onAnswerClick = onAnswerClick
        this.pollItem = pollItem
    }

    @Composable
    fun invoke() {
        // The mode is fixed at construction, so one instance always draws the same branch.
        if (this.index == 0) {
            pollResultsContent()
        } else {
            staffSelectionContent()
        }
    }

    @Composable
    private fun pollResultsContent() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 32.dp)

        val text = stringResource(2131953460)

        // Mode 0 expects a CustomPollState here; any other state type throws on this cast.
        val state = (resultState.value as CustomPollState).customPoll

        // The button is enabled only once every question has an answer
        val anyUnanswered = state.any { it.answerSelected == null }

        // An empty question list leaves anyUnanswered false, so the button is enabled. Three
        // questions with one null answer keep it disabled.
        val isSurveyAnswered = !anyUnanswered

        BookingComposables.actionButton(
            modifier,
            text,
            primaryColor,
            secondaryColor,
            ActionLambda(data as PollExperienceViewModel, this.onVoteClick),
            isSurveyAnswered
        )

        // Index 1 falls in PollOptionAction's non-null range, so a tap passes pollItem.idPoll to
        // onAnswerClick.
        CalendarWidget.display(

            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 42.dp),

            stringResource(2131953513),

            true,
            null,

            primaryColor,
            PollOptionAction(
                onPollSelected = this.onAnswerClick,
                pollItem = this.pollItem,
                index = 1
            )
        )

        ContentHost()

        Spacer(Modifier.height(12.dp))
    }

    @Composable
    private fun staffSelectionContent() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)

        val text = stringResource(2131953459)

        // Mode 1 expects a PollExperienceRewardsUiState. The button stays disabled while
        // selectedCount is 0 and is enabled from 1 upward.
        val isSurveyAnswered = (resultState.value as PollExperienceRewardsUiState).selectedCount > 0

        BookingComposables.actionButton(
            modifier,
            text,
            primaryColor,
            secondaryColor,
            StaffSelectAction(this.onVoteClick, this.pollItem, data, resultState, 8),
            isSurveyAnswered
        )

        // Index 3 behaves like index 1 in PollOptionAction and sends the same poll id to
        // onAnswerClick.
        CalendarWidget.display(

            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 28.dp),

            stringResource(2131951777),

            true,
            null,

            primaryColor,
            PollOptionAction(
                onPollSelected = this.onAnswerClick,
                pollItem = this.pollItem,
                index = 3
            )
        )

        ContentHost()

        Spacer(Modifier.height(12.dp))
    }
}
