package rewards2

import app.result.Result
import kotlinx.coroutines.CoroutineScope

/** Loads the reward history from the rewards repository. */
internal class FetchStatusCoroutine(private val viewModel: RewardsListViewModel) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(p1: CoroutineScope): Result<*> = viewModel.rewardsRepository.getRewardsHistory()
}
