/*
 * Holds the rewards home screen state in a state flow. showLoadingRewards first publishes a
 * loading state, waits 300 ms, then fetches the home data on the IO dispatcher and replaces the
 * state with the result.
 */
package rewards2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.result.SuccessResult
import app.rewards.data.RewardsRepository
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardsHomeViewModel(
    private val settingsRepository: SettingsRepository,
    private val rewardsRepository: RewardsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(RewardsHomeState())
    val uiStateFlow = _uiState.asStateFlow()

    private suspend fun loadRewards() {
        val result = withContext(Dispatchers.IO) {
            rewardsRepository.getRewardsHome()
        }
        if (result is SuccessResult) {
            // On success the repository's data becomes the whole state, replacing the loading
            // state.
            _uiState.value = result.data
        } else {
            // Any non-success result resets to a default state, which also clears the loading
            // state published by showLoadingRewards.
            _uiState.value = RewardsHomeState()
        }
    }

    fun showLoadingRewards() {
        viewModelScope.launch {
            _uiState.value = RewardsHomeState(true)
            delay(300)
            loadRewards()
        }
    }

}
