package app.rewards2

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import kotlinx.coroutines.launch

/**
 * The center tab's loyalty entry: asks the external app repository for the loyalty app's
 * credentials and hands them to [onLoaded] (which opens that app); a failure sets the error state.
 */
fun LoyaltyViewModel.loyaltyNavigation(onLoaded: (LoyaltyInfoApp) -> Any?) {
    viewModelScope.launch { LoyaltyInfoAction({ onLoaded(it) }, this@loyaltyNavigation).invoke() }
}
