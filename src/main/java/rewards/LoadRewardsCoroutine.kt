package rewards

import kotlinx.coroutines.CoroutineScope
import rewards2.RewardsHomeViewModel
import kotlin.coroutines.Continuation

/**
 * Reloads the rewards home when its screen resumes (MultiActionLambda kind 6): the view model marks
 * the state as loading and loads the member's points, ambassador link and redeemed rewards again.
 */
class LoadRewardsCoroutine(
    private val viewModel: RewardsHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.showLoadingRewards()
    }
}
