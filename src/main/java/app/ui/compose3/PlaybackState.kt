// Bridge to the real library API (material's RowScope.BottomNavigationItem) for the decompiled code
// that passes the Composer and the changed/default flags by hand: the home bottom bar's items. The
// icon and label are composable lambdas (`(Composer, Int) -> Unit`); bits 4, 5, 6 and 7 of `default`
// keep the item's own enabled, label, alwaysShowLabel and interaction source; colours come packed.
package app.ui.compose3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object PlaybackState {
    @JvmStatic
    fun navigationItem(
        scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Function2<Composer, Int, *>,
        modifier: Modifier?, enabled: Boolean, label: Function2<Composer, Int, *>?, alwaysShowLabel: Boolean,
        interactionSource: MutableInteractionSource?, selectedContentColor: Long, unselectedContentColor: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val labelContent: (@Composable () -> Unit)? =
                if (default and 32 != 0 || label == null) null else { { label.invoke(currentComposer, 0) } }
            with(scope) {
                BottomNavigationItem(
                    selected = selected,
                    onClick = { onClick.invoke() },
                    icon = { icon.invoke(currentComposer, 0) },
                    modifier = modifier ?: Modifier,
                    enabled = if (default and 16 != 0) true else enabled,
                    label = labelContent,
                    alwaysShowLabel = if (default and 64 != 0) true else alwaysShowLabel,
                    interactionSource = if (default and 128 != 0 || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
                    selectedContentColor = Color(selectedContentColor.toULong()),
                    unselectedContentColor = Color(unselectedContentColor.toULong()),
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
