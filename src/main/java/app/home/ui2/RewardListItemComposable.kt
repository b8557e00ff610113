/*
 * Supplies the item content of a lazy list and is called with the item scope, the index, the
 * composer and the change flags. The mode fixed at construction decides how items[index] is cast,
 * so every entry must be of that mode's type. Each branch first records whether the scope and
 * index changed. It skips its body when nothing changed and the composer allows skipping.
 * Otherwise it draws the card inside its own keyed replaceable group.
 */
package app.home.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mytraining.ResultKt
import app.workout.ui.LazyKt
import app.workout.ui.WorkoutClickHandler
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import velvevio.G_2

/**
 * Renders a single item of a lazy list: a [ReferralData] card in mode 0, otherwise a
 * [MyTrainingModelUI] workout card.
 */
class RewardListItemComposable(
    @JvmField val mode: Int,
    @JvmField val indicatorWidthDp: Long,
    @JvmField val items: List<Any>,
    @JvmField val onClick: (Any?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The parameter size carries the change flags.
     */
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, size: Int) {
        val changedFlags: Int = size
        when (this.mode) {
            0 -> {
                var changedFlags1: Int = changedFlags
                // If the caller left both bits of mask 6 empty, the composer is asked about the
                // scope, and 4 (changed) or 2 (same) is recorded.
                if ((changedFlags1 and 6) == 0) {
                    changedFlags1 = changedFlags1 or (if (composer.changed(item)) 4 else 2)
                }

                // Infix and/or run left to right, so this reduces to flags and 0x30; the index
                // then adds 32 or 16 the same way.
                if ((changedFlags1 and 0x30 or changedFlags1 and 0x30) == 0) {
                    changedFlags1 = changedFlags1 or (if (composer.changed(index)) 32 else 16)
                }

                // A skip needs bit 0x80 from the caller plus both "same" marks. Size 0x80 with
                // nothing changed gives 0x80|2|16 = 0x92, which matches; size 0 gives 0x12, which
                // never matches.
                if ((changedFlags1 and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val referralData = this.items[index] as ReferralData
                    // Inner groups carry distinct keys and close before this outer group, so the
                    // composer tells the two row layouts apart.
                    composer.startReplaceableGroup(877932178)
                    // A referral with a QR code gets a clickable row that passes referralData to
                    // onClick; one without a code gets a plain row built from its type, with no
                    // click.
                    if (referralData.qrCode != null) {
                        composer.startReplaceableGroup(877946158)
                        val nameReferral = referralData.nameReferral
                        val onClickAction = HomeActionLambda(this.onClick, referralData, 2)
                        LazyKt.clickableRow(0, this.indicatorWidthDp, composer, nameReferral, onClickAction)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(878229126)
                        LazyKt.referralRow(
                            referralData.nameReferral,
                            com.bumptech.glide.d_2.C0(referralData.typeReferrals.resourceText, composer),
                            G_2.r(referralData.typeReferrals.resourceIcon, composer, 0),
                            kotlin.jvm.internal.k_2.j(referralData.typeReferrals.colorResource, composer),
                            composer,
                            512
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                var changedFlags2: Int = changedFlags
                if ((changedFlags2 and 6) == 0) {
                    changedFlags2 = changedFlags2 or (if (composer.changed(item)) 4 else 2)
                }

                if ((changedFlags2 and 0x30 or changedFlags2 and 0x30) == 0) {
                    changedFlags2 = changedFlags2 or (if (composer.changed(index)) 32 else 16)
                }

                if ((changedFlags2 and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val myTrainingModelUI = this.items[index] as MyTrainingModelUI
                    composer.startReplaceableGroup(1043581311)
                    val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)
                    // A null name becomes an empty string and a null detailsCount becomes 0 before
                    // reaching renderWorkoutItem.
                    val str = myTrainingModelUI.name ?: ""
                    val str2 = myTrainingModelUI.image
                    val myTrainingType = myTrainingModelUI.typeTraining
                    val num = myTrainingModelUI.detailsCount
                    val intValue = num ?: 0
                    val str3 = myTrainingModelUI.dateLabel
                    // Pairs this model with onClick for the card's click.
                    val workoutClickHandler = WorkoutClickHandler(myTrainingModelUI, this.onClick)
                    ResultKt.renderWorkoutItem(modifier, str, str2, myTrainingType, intValue, str3, this.indicatorWidthDp, workoutClickHandler, composer, 6, 0)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
