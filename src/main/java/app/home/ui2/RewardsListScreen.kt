/*
 * Holds every argument of the rewards list screen and forwards them, together with the supplied
 * Composer, to ContentHost.RewardsList when invoked.
 */
package app.home.ui2

import androidx.compose.runtime.Composer
import V.t_2
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import screens.ContentHost

class RewardsListScreen(
    val showLoading: Boolean,
    val items: List<RewardRedeemProduct>,
    val selectedPosition: Int,
    val onAction: () -> Unit,
    val onItemClick: (RewardRedeemProduct, Int) -> Unit,
    val userId: Long,
    val changedFlags: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // changedFlags goes in with its lowest bit forced on and is then passed through t_2.o,
        // while extraFlags passes unchanged.
        val p1 = t_2.o(changedFlags or 1)
        val p6 = extraFlags
        ContentHost.RewardsList(
            showLoading,
            items,
            selectedPosition,
            onAction,
            onItemClick,
            userId,
            composer,
            p1,
            p6
        )
    }
}
