package rewards2

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Redeems [product] for the logged-in member (RewardsRepository.requestReward with the member's id
 * and the reward's id; a new redemption has no redeem id yet). [callback] hears, on the main
 * thread, whether the backend accepted it; any error detail is dropped.
 */
fun RewardsLoginViewModel.redeemReward(product: RewardRedeemProduct, callback: (Boolean) -> Unit) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            rewardsRepository.requestReward(loginRepository.loginPreferences.getIdSocio(), product.id, "")
        }
        callback(result is SuccessResult)
    }
}
