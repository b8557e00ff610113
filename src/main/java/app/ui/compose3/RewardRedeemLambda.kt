/*
 * Packs three composable calls into one Function2<Composer, Int, Unit> and picks the callee by
 * kind, using arguments captured at construction. Kinds 0 and 1 forward the same twelve values, in
 * the same order, to BookingSection.bookingSection and RedeemDialog.redeemDialog. Any other kind
 * calls RedeemProductCard.redeemProduct with the argument order of its own constructor. The
 * incoming changed value is not used; each call passes the flags recorded when the lambda was
 * made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.booking.ui3.RedeemDialog
import app.redeem.RedeemProductCard
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlin.jvm.internal.Lambda

/** Composable content lambda whose variant is chosen by [kind]. */
class RewardRedeemLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * 0 selects the booking section, 1 the redeem dialog and any other value the product card.
     */
    @JvmField val kind: Int
    @JvmField val enabled: Boolean
    @JvmField val onAction: Function0<Unit>
    /**
     * style, modifier, contentModifier and redeemState change type with kind. For kinds 0 and 1
     * they are a Modifier, two composable lambdas and an interaction source. For kind 2 they are a
     * RewardRedeemProduct and three Function0 callbacks.
     */
    @JvmField val style: Any?
    @JvmField val selected: Boolean
    @JvmField val modifier: Function<*>
    @JvmField val contentModifier: Function<*>
    @JvmField val colorPrimary: Long
    @JvmField val colorSecondary: Long
    @JvmField val redeemState: Any?
    @JvmField val flags: Int
    /**
     * For kinds 0 and 1 this is passed unchanged after the adjusted flags. For kind 2 this is the
     * value that gets its lowest bit set.
     */
    @JvmField val changedFlags: Int

    /**
     * Kind 1 takes both colors before redeemState, while kind 0 takes redeemState first. The two
     * signatures differ only in that order.
     */
    constructor(
        enabled: Boolean,
        onAction: Function0<Unit>,
        style: Modifier,
        selected: Boolean,
        modifier: Function2<Composer, Int, Unit>,
        contentModifier: Function2<Composer, Int, Unit>,
        colorPrimary: Long,
        colorSecondary: Long,
        redeemState: MutableInteractionSource?,
        flags: Int,
        changedFlags: Int
    ) : super(2) {
        kind = 1
        this.enabled = enabled
        this.onAction = onAction
        this.style = style
        this.selected = selected
        this.modifier = modifier
        this.contentModifier = contentModifier
        this.colorPrimary = colorPrimary
        this.colorSecondary = colorSecondary
        this.redeemState = redeemState
        this.flags = flags
        this.changedFlags = changedFlags
    }

    constructor(
        enabled: Boolean,
        onAction: Function0<Unit>,
        style: Modifier,
        selected: Boolean,
        modifier: Function2<Composer, Int, Unit>,
        contentModifier: Function2<Composer, Int, Unit>,
        redeemState: MutableInteractionSource?,
        colorPrimary: Long,
        colorSecondary: Long,
        flags: Int,
        changedFlags: Int
    ) : super(2) {
        kind = 0
        this.enabled = enabled
        this.onAction = onAction
        this.style = style
        this.selected = selected
        this.modifier = modifier
        this.contentModifier = contentModifier
        this.redeemState = redeemState
        this.colorPrimary = colorPrimary
        this.colorSecondary = colorSecondary
        this.flags = flags
        this.changedFlags = changedFlags
    }

    /**
     * Kind 2 parameters follow the order of RedeemProductCard.redeemProduct, minus the composer.
     */
    constructor(
        enabled: Boolean,
        selected: Boolean,
        flags: Int,
        style: RewardRedeemProduct,
        colorPrimary: Long,
        colorSecondary: Long,
        onAction: Function0<Unit>,
        modifier: Function0<Unit>,
        contentModifier: Function0<Unit>,
        redeemState: Function0<Unit>,
        changedFlags: Int
    ) : super(2) {
        kind = 2
        this.enabled = enabled
        this.selected = selected
        this.flags = flags
        this.style = style
        this.colorPrimary = colorPrimary
        this.colorSecondary = colorSecondary
        this.onAction = onAction
        this.modifier = modifier
        this.contentModifier = contentModifier
        this.redeemState = redeemState
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The lowest bit of flags is set before V.t_2.o is applied, so 6 becomes 7 and 7
                // stays 7. The result goes first, ahead of changedFlags.
                BookingSection.bookingSection(
                    V.t_2.o(flags or 1),
                    changedFlags,
                    colorPrimary,
                    colorSecondary,
                    redeemState as MutableInteractionSource?,
                    composer,
                    style as Modifier,
                    onAction,
                    modifier as Function2<Composer, Int, Unit>,
                    contentModifier as Function2<Composer, Int, Unit>,
                    enabled,
                    selected
                )
            }
            1 -> {
                // Same arguments and order as kind 0; only the callee differs.
                RedeemDialog.redeemDialog(
                    V.t_2.o(flags or 1),
                    changedFlags,
                    colorPrimary,
                    colorSecondary,
                    redeemState as MutableInteractionSource?,
                    composer,
                    style as Modifier,
                    onAction,
                    modifier as Function2<Composer, Int, Unit>,
                    contentModifier as Function2<Composer, Int, Unit>,
                    enabled,
                    selected
                )
            }
            else -> {
                // Here flags is passed unchanged and changedFlags is the value that is adjusted,
                // so 4 becomes 5 before V.t_2.o.
                RedeemProductCard.redeemProduct(
                    enabled,
                    selected,
                    flags,
                    style as RewardRedeemProduct,
                    colorPrimary,
                    colorSecondary,
                    onAction,
                    modifier as Function0<Unit>,
                    contentModifier as Function0<Unit>,
                    redeemState as Function0<Unit>,
                    composer,
                    V.t_2.o(changedFlags or 1)
                )
            }
        }
    }
}
