/*
 * Draws one row of a lazy list for the item at the given index, choosing by variant between a
 * guest check row, a reward card and an activity option row. invoke first merges the caller's
 * change flags with its own composer.changed checks and skips the row when they report nothing
 * changed. Otherwise it opens a replace group for the variant, reads the four generic fields as
 * that variant's types and emits the row. LazyListContent creates these instances and passes them
 * to items(), which supplies each index.
 */
package app.booking.ui2

import androidx.compose.runtime.Composer
import callbacks.PairedCallback
import checkrow.CheckRows
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import common.ActivityOption
import common.OptionRows
import divider.Dividers
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import kotlin.Function2
import kotlin.Function4
import rewardcard.RewardCards
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

/**
 * Content of one item of the guest (variant 0), reward (variant 1) or activity option (variant 2) lists.
 */
class ListItemContent private constructor(
    val variant: Int,
    val items: List<*>,
    val selection: Any?,
    val checked: Any?,
    val color: Long,
    val onClick: Function1<*, *>?,
) : Lambda<Unit>(4), Function4<LazyItemScope?, Int, Composer, Int, Unit> {

    /**
     * Variants 0 and 1: userLocale becomes selection and selectedSubGroupIds becomes checked. For
     * variant 0 these hold the selected guest id and a Set of ids; for variant 1 they hold the
     * points name and TimeZoneData.
     */
    constructor(
        items: List<*>,
        userLocale: String?,
        selectedSubGroupIds: Any?,
        contentColor: Long,
        onGuestsSelected: Function1<*, *>?,
        variant: Int,
    ) : this(variant, items, userLocale, selectedSubGroupIds, contentColor, onGuestsSelected)

    /**
     * Always variant 2: selectedIds becomes selection, onSelectionChange becomes checked and
     * onRewardClick becomes the row click.
     */
    constructor(
        items: List<*>,
        selectedIds: List<*>,
        contentColor: Long,
        onRewardClick: Function1<*, *>?,
        onSelectionChange: Function1<*, *>?,
    ) : this(2, items, selectedIds, onSelectionChange, contentColor, onRewardClick)

    override fun invoke(
        lazyListScope: LazyItemScope?,
        index: Int,
        composer: Composer,
        composerFlags: Int,
    ) {
        // When the caller's low bits are 0, the scope is compared here and 4 is ORed in if it
        // changed, 2 if not. The index gets the same treatment with 0x20 or 0x10.
        val combined = when {
            (composerFlags and 6) == 0 -> {
                composerFlags or if (composer.changed(lazyListScope)) 4 else 2
            }
            else -> composerFlags
        }
        val r12 = if ((composerFlags and 0x30) == 0) {
            combined or if (composer.changed(index)) 0x20 else 0x10
        } else {
            combined
        }
        // Example: flags 0 with the scope unchanged and the index changed give 0x22; 0x22 and 0x93
        // is 0x02, not 0x92, so the row is composed.
        if ((r12 and 0x93) == 0x92 && composer.A()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val items = this@ListItemContent.items
            val onClick = this@ListItemContent.onClick
            val checked = this@ListItemContent.checked
            val selection = this@ListItemContent.selection
            @Suppress("UNCHECKED_CAST")
            when (variant) {
                0 -> {
                    val item = items[index] as GuestData
                    composer.startReplaceGroup(912736695)
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 24f.dp, vertical = 0.0f.dp).padding(horizontal = 0.0f.dp, vertical = 8f.dp)
                    // A null name or last name appears as the text null in the joined string.
                    val fullName = "${item.name} ${item.lastName}"
                    // The row is marked when selection equals the guest id, and the last boolean
                    // is false for ids in the checked set; checked must be a non-null Set here.
                    CheckRows.checkRow(rowModifier, fullName, (selection as String?) == item.id, ItemClickCallback(onClick, 0, item), color, null, 0f, 0f, !(checked as Set<*>).contains(item.id), composer, 6, 224)
                    Dividers.divider(modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = 0.0f.dp), 0, 0f, composer, 6, 6)
                    composer.r(false)
                }
                1 -> {
                    val item = items[index] as RedeemViewData
                    composer.startReplaceGroup(-81462349)
                    // Reward cards have a fixed width of 300 dp with 4 dp on each side, not full
                    // width.
                    val cardModifier = modifier.width(300f.dp).padding(horizontal = 4f.dp, vertical = 0.0f.dp)
                    val pointsName = selection as String?
                    val isoToLocalTime = checked as TimeZoneData?
                    val isoFlags = 0 or 0xc00 or (0 shl 6)
                    val actionAfter = onClick
                    RewardCards.rewardCard(item, pointsName, isoToLocalTime, cardModifier, color, actionAfter, composer, isoFlags, 0)
                    composer.r(false)
                }
                else -> {
                    val activity = items[index] as ActivityOption
                    composer.startReplaceGroup(-1264863150)
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(32f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                    val spacing = 2f
                    val item = rowModifier.padding(horizontal = 0.0f.dp, vertical = spacing.dp)
                    // In this variant, selection is the list of selected ids, so a row counts as
                    // selected when its id appears in it.
                    val isSelected = (selection as List<*>).contains(activity.id)
                    val activityImageUrl = com.bumptech.glide.d_2.C0(activity.titleRes, composer)
                    composer.startReplaceGroup(-1980451298)
                    // Both changed() calls run on every composition before the remembered value is
                    // read, so the composer sees the same calls in the same order each time.
                    val onImageClickChanged = composer.changed(onClick)
                    val imageId = checked as Function1<*, *>?
                    val includeImageArg = composer.changed(imageId)
                    // Composer.Empty comes back on the first composition, when nothing is stored
                    // yet, which forces the handler to be built.
                    val isoFlags = composer.rememberedValue()
                    // The click handler is remembered and only rebuilt when one of its callbacks changes.
                    val imageClickHandler = if (onImageClickChanged || includeImageArg || isoFlags === Composer.Empty) {
                        val handlerClosure = PairedCallback(onClick, 3, imageId)
                        composer.updateRememberedValue(handlerClosure)
                        handlerClosure
                    } else {
                        isoFlags
                    }
                    composer.r(false)
                    OptionRows.optionRow(item, activityImageUrl, activity.id, isSelected, color, null, imageClickHandler as Function2<*, *, *>, composer, 6, 32)
                    Dividers.divider(modifier.padding(horizontal = 16f.dp, vertical = spacing.dp), 0, 0f, composer, 6, 6)
                    composer.r(false)
                }
            }
        }
    }
}
