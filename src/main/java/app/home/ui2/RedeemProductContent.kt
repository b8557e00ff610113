/*
 * Holds the arguments of one ExerciseCard call so the card can be composed later as a (Composer?,
 * Int) lambda. Each invoke passes the stored id, product, view model and click handler on
 * unchanged.
 */
package app.home.ui2

import app.exercise.ui.ExerciseCard
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlin.jvm.internal.Lambda
import rewards2.RewardsLoginViewModel
import androidx.compose.runtime.Composer

class RedeemProductContent(
    @JvmField val id: Int,
    @JvmField val product: RewardRedeemProduct,
    @JvmField val viewModel: RewardsLoginViewModel,
    @JvmField val onClick: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The stored flags get their lowest bit set and go through V.t_2.o. That result, not the
        // incoming changed value, is passed as the flags argument after composer, and defaultFlags
        // goes through as is.
        val changedFlags = V.t_2.o(flags or 1)
        ExerciseCard(
            id,
            product,
            viewModel,
            onClick,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
