/*
 * Loads the rewards history once, when the view model is created, fetching it on the IO dispatcher
 * and exposing it through a state flow typed as read-only. No loading state is published before
 * the fetch.
 */
package rewards2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.result.SuccessResult
import app.rewards.data.RewardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardsListViewModel(
    private val settingsRepository: SettingsRepository,
    private val rewardsRepository: RewardsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(RewardsHistoryUiState())
    val uiState: StateFlow<RewardsHistoryUiState>
        get() = _uiState

    init {
        viewModelScope.launch {
            loadRewards()
        }
    }

    private suspend fun loadRewards() {
        val result = withContext(Dispatchers.IO) {
            rewardsRepository.getRewardsHistory()
        }
        // Any non-success result is shown as an empty history, so a failure and an empty history
        // look the same to observers.
        _uiState.value = RewardsHistoryUiState(
            rewardHistories = if (result is SuccessResult) result.data else emptyList()
        )
    }
}
