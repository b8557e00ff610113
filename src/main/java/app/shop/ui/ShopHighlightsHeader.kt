/*
 * Header item for the shop highlights list, passing an icon, a logo and the enabled flag to
 * HeaderAssistant. Unless it skips, it turns the single onClick into three click callbacks, each
 * read in its own replaceable group. A callback is only rebuilt through ClickActions.create when
 * onClick has changed or its slot is still empty. Otherwise the value already held in that slot is
 * cast back and reused.
 */
package app.shop.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.actions.ClickActions
import app.rewards.ui.HeaderAssistantConfig
import app.ui.components.HeaderAssistant
import com.zalnerix.shop.R

internal class ShopHighlightsHeader(
    private val showIcon: Boolean,
    private val enabled: Boolean,
    private val onClick: (ShopClick) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // icon is null when showIcon is false, so the config gets no icon; logo is the same
            // resource id on every run.
            val icon = if (showIcon) R.drawable.ic_outline_arrow_forward_ios_24 else null
            val logo = 2131231045

            // The three groups must keep this order and their distinct keys, because the composer
            // finds each slot by its position within its group.
            composer.startReplaceableGroup(1964511815)
            // On first composition the slot holds Composer.Empty, so create runs even when
            // changed(onClick) reports false.
            val iconClickChanged = composer.changed(onClick)
            val rememberedIconClick = composer.rememberedValue()
            val onIconClick = (
                if (iconClickChanged || rememberedIconClick === Composer.Empty) {
                    // The first argument, 23, 24 or 25, is the only thing that differs between the
                    // three callbacks; all wrap the same onClick.
                    ClickActions.create(23, onClick, composer)
                } else {
                    rememberedIconClick
                }
                ) as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1964516685)
            val logoClickChanged = composer.changed(onClick)
            val rememberedLogoClick = composer.rememberedValue()
            val onLogoClick = (
                if (logoClickChanged || rememberedLogoClick === Composer.Empty) {
                    ClickActions.create(24, onClick, composer)
                } else {
                    rememberedLogoClick
                }
                ) as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1964521323)
            val actionClickChanged = composer.changed(onClick)
            val rememberedActionClick = composer.rememberedValue()
            val onActionClick = (
                if (actionClickChanged || rememberedActionClick === Composer.Empty) {
                    ClickActions.create(25, onClick, composer)
                } else {
                    rememberedActionClick
                }
                ) as () -> Unit
            composer.endReplaceableGroup()

            // A new HeaderAssistantConfig is built on every run that does not skip.
            HeaderAssistant(
                HeaderAssistantConfig(
                    icon,
                    logo,
                    enabled = enabled,
                    onIconClick = onIconClick,
                    onLogoClick = onLogoClick,
                    onActionClick = onActionClick,
                ),
                composer,
                0,
            )
        }
    }
}
