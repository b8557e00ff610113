package rewards2

import com.zalnerix.common.entities.uimodel.rewards.redeem.GetRedeemAvailableLabelState
import kotlinx.coroutines.CoroutineScope

/** Marks the label state as loading and then loads the redeemable labels. */
internal class RedeemLabelLoadCoroutine(private val viewModel: RewardsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The loading state is set before the fetch, so the UI shows loading until
        // fetchRedeemLabel replaces the state.
        viewModel.labelState.value = GetRedeemAvailableLabelState(isLoading = true)
        viewModel.fetchRedeemLabel()
    }
}
