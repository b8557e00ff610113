/*
 * Loads the member's wallet once when the view model is created and exposes the result as a
 * read-only state flow. The init block publishes a loading state, then refreshWallet reads the
 * wallet on the IO dispatcher. It replaces that state with credits and plans, or with a default
 * state on error.
 */
package app.rewards2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.result.ErrorResult
import app.result.SuccessResult
import app.wallet.WalletLoader
import com.zalnerix.common.entities.api.wallet.PlanSubscription
import com.zalnerix.common.entities.api.wallet.WalletData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel(
    private val loginRepository: LoginRepository,
    private val centersRepository: CenterRepository,
    private val walletRepository: WalletLoader,
) : ViewModel() {
    /**
     * Only this class writes the state; consumers read it through the flow below.
     */
    private val mutableState = MutableStateFlow(PlansCreditsState())

    @JvmField
    val state: StateFlow<PlansCreditsState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableState.value = PlansCreditsState(loading = true)
            refreshWallet()
        }
    }

    private suspend fun refreshWallet() {
        val result = withContext(Dispatchers.IO) {
            walletRepository.loadWallet()
        }
        if (result is SuccessResult) {
            // The credit amount is turned into display text with toString before it reaches the
            // state.
            val credits = (result.data as WalletData).memberInfo.amountCredits.toString()
            val wallet = result.data as WalletData
            // Only members with a subscription get a plan entry.
            val plans = if (wallet.subscription.subscriptionMember != null) {
                // A subscribed member always gets exactly one entry, even when the center is null,
                // in which case title and subtitle fall back to empty strings.
                listOf(
                    PlanSubscription(
                        wallet.subscription.subscriptionCenter?.titlePromotion ?: "",
                        wallet.subscription.subscriptionCenter?.subtitlePromotion ?: "",
                    )
                )
            } else {
                emptyList()
            }
            mutableState.value = PlansCreditsState(credits = credits, plans = plans)
        } else if (result is ErrorResult) {
            // An error resets to the default state, clearing the loading flag; a result of any
            // other type leaves the loading state shown.
            mutableState.value = PlansCreditsState()
        }
    }
}
