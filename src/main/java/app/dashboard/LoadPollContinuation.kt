/*
 * Fetches the given poll item on the IO dispatcher. The resulting state is stored in
 * customPollState and then published through uiState.
 */
package app.dashboard

import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPollContinuation(private val viewModel: PollExperienceViewModel, private val item: PollDataItem) {
    suspend operator fun invoke() {
        viewModel.customPollState = withContext(Dispatchers.IO) { FetchPollContinuation(item)() }
        viewModel.uiState.value = viewModel.customPollState
    }
}
