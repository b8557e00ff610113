/*
 * Loads rewards home data and redeemable labels on construction and publishes the combined result
 * as one label state. The init block starts RedeemLabelLoadCoroutine, which marks the state as
 * loading and then calls fetchRedeemLabel.
 */
package rewards2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.rewards.data.RewardsRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.rewards.redeem.GetRedeemAvailableLabel
import com.zalnerix.common.entities.uimodel.rewards.redeem.GetRedeemAvailableLabelState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the user's points and the redeemable labels into [labelState]. */
class RewardsViewModel(
    val settingsRepository: SettingsRepository,
    val rewardsRepository: RewardsRepository) : ViewModel() {

    val labelState: MutableStateFlow<GetRedeemAvailableLabelState> =
            MutableStateFlow(GetRedeemAvailableLabelState())
    /**
     * This is the same instance as labelState, not a read-only view, so writes through either name
     * reach the same collectors.
     */
    val labelStateView: MutableStateFlow<GetRedeemAvailableLabelState> = labelState

    init {
        viewModelScope.launch(block = RedeemLabelLoadCoroutine(this))
    }

    internal suspend fun fetchRedeemLabel() {
        // Both fetches run one after the other on the IO dispatcher; a failed home fetch only
        // zeroes the points.
        val rewardsResult = withContext(Dispatchers.IO, FetchRewardsCoroutine(this))
        val home = (rewardsResult as? SuccessResult<*>)?.data as RewardsHomeState?
        val pointsResult = withContext(Dispatchers.IO, FetchPointsCoroutine(this))
        // A failed label fetch resets the whole state to its defaults, dropping any points already
        // read.
        val newState = if (pointsResult is SuccessResult<*>) {
            val labels = pointsResult.data as List<GetRedeemAvailableLabel>?
            val points = home?.points?.toInt() ?: 0
            GetRedeemAvailableLabelState(points = points, labels = labels)
        } else GetRedeemAvailableLabelState()
        labelState.value = newState
    }

}
