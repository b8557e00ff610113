package rewards2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows the loading state, waits briefly and then loads the reward history. */
internal class PollRewardsCoroutine(private val viewModel: RewardsListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiState.value = RewardsHistoryUiState(isLoading = true)
        // There is a fixed 300 ms pause between the loading state and the history load.
        delay(300L)
        viewModel.loadRewardHistory()
    }
}
