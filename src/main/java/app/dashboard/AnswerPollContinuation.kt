/*
 * Sends a poll answer off the main thread, then shows the resulting state.
 */
package app.dashboard

import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AnswerPollContinuation(
    private val viewModel: PollExperienceViewModel,
    private val question: Question,
    private val answer: Answer,
    private val answerText: String
) {
    suspend operator fun invoke() {
        viewModel.customPollState = withContext(Dispatchers.IO) {
            SendPollAnswerContinuation(viewModel, question, answer, answerText)()
        }
        // customPollState is stored first, so the view model's field and uiState hold the same
        // state object afterwards.
        viewModel.uiState.value = viewModel.customPollState
    }
}
