/*
 * Loads referrals as soon as the view model is created. Init publishes a loading state, waits 300
 * ms, then fetches referrals on the IO dispatcher and publishes them through a state flow typed as
 * read-only.
 */
package rewards2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.result.SuccessResult
import app.rewards.data.RewardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardsListLoaderViewModel(
    private val settingsRepository: SettingsRepository,
    private val rewardsRepository: RewardsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ReferralsUiState())
    val uiState: StateFlow<ReferralsUiState>
        get() = _uiState

    init {
        viewModelScope.launch {
            _uiState.value = ReferralsUiState(loading = true)
            delay(300)
            loadRewards()
        }
    }

    private suspend fun loadRewards() {
        val result = withContext(Dispatchers.IO) {
            rewardsRepository.getReferrals()
        }
        // The loading flag is not passed here, so it takes its default value. Any non-success
        // result publishes an empty referrals list.
        _uiState.value = ReferralsUiState(
            referrals = if (result is SuccessResult) result.data else emptyList()
        )
    }
}
