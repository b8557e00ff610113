/*
 * Redraws a full-width, centered Column made selectable with the Tab role, using the captured
 * selected flag, interaction source, indication, enabled flag and onClick, and runs content inside
 * it. Both modes draw the same column; mode only changes the skip test on changed, with mode 0
 * masking by 0xb and any other mode by 3.
 */
package app.ui.compose3

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * All values are captured once and read on every run. The incoming changed value only decides
 * whether to skip.
 */
class SelectableRowContent(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val indication: Indication?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // With mask 0xb, changed = 2 may skip, while changed = 10 gives 10, so the column
                // is drawn.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (@Composable { Column(
                    modifier = modifier.selectable(
                        selected = selected,
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Tab,
                        onClick = onClick
                    ).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // content runs in the ColumnScope of the selectable column, so its children
                    // are laid out with the centered arrangement.
                    content()
                } } as (Composer, Int) -> Unit)(composer, 1)
            }
            else -> {
                // With mask 3 only the two low bits count. changed = 2 and changed = 10 both give
                // 2 and may skip, while changed = 3 gives 3 and draws.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (@Composable { Column(
                    modifier = modifier.selectable(
                        selected = selected,
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Tab,
                        onClick = onClick
                    ).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same content call as mode 0; only the skip test above differs between the
                    // branches.
                    content()
                } } as (Composer, Int) -> Unit)(composer, 1)
            }
        }
    }
}
