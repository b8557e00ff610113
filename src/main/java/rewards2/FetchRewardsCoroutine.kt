package rewards2

import app.result.Result
import kotlinx.coroutines.CoroutineScope

/** Loads the rewards home data from the rewards repository. */
internal class FetchRewardsCoroutine(private val viewModel: RewardsViewModel) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(p1: CoroutineScope): Result<*> = viewModel.rewardsRepository.getRewardsHome()
}
