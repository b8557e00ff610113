// Bridge to the real library API (androidx.compose.material3.DropdownMenuItem) for the decompiled code
// that passes the Composer and the item's changed/default flags by hand, which Kotlin cannot do for a
// library composable. A set bit in `default` keeps DropdownMenuItem's own value for that argument.
package material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object MenuComposables {

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource); the text and icons are composable lambdas handed over as
     * objects.
     */
    @JvmStatic
    fun dropdownMenuItem(
        text: Any?, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?,
        enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        val content: @Composable () -> Unit = {
            DropdownMenuItem(
                text = { compose(text) },
                onClick = onClick,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                leadingIcon = if (given(3) && leadingIcon != null) ({ compose(leadingIcon) }) else null,
                trailingIcon = if (given(4) && trailingIcon != null) ({ compose(trailingIcon) }) else null,
                enabled = if (given(5)) enabled else true,
                colors = if (given(6) && colors != null) colors else MenuDefaults.itemColors(),
                contentPadding = if (given(7) && contentPadding != null) contentPadding else MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Composes a composable lambda handed over as an object ((Composer, Int) -> Unit). */
    @Composable
    private fun compose(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        (content as? (Composer, Int) -> Unit)?.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
