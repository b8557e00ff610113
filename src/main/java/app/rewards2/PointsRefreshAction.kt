/*
 * Reloads the rewards points, publishing a loading state first and a settled state last, so the
 * screen always leaves loading. Points change only on success; a failed fetch republishes the
 * previous value.
 */
package app.rewards2

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PointsRefreshAction(
    private val viewModel: LoyaltyViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = LoyaltyState(
            loading = true,
            points = viewModel.points,
        )
        // Keeps the loading state visible for at least 200 ms before the fetch starts.
        delay(200L)
        val result = withContext(Dispatchers.IO) {
            viewModel.rewardsRepository.getRewardsHome()
        }
        if (result is SuccessResult) {
            viewModel.points = (result.data as RewardsHomeState).points
        }
        viewModel.mutableState.value = LoyaltyState(points = viewModel.points)
    }
}
