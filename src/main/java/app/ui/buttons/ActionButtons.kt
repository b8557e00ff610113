package app.ui.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Buttons with an icon before their label, called with the caller's composer in the argument order
 * their restart lambda (app.rewards.ui.RouteContent) keeps: flags, colours, composer, modifier,
 * icon, label, click, enabled. [color] fills the button, [contentColor] tints icon and label (0: the
 * theme's); a null modifier is Modifier.
 */
object ActionButtons {

    /** A filled button: the icon, then the label. */
    @JvmStatic
    fun IconLabelButton(changed: Int, defaults: Int, color: Long, contentColor: Long, composer: Composer, modifier: Modifier?, painter: Painter, label: String, onClick: () -> Unit, enabled: Boolean) =
        show(composer) {
            Button(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = packed(color), contentColor = packed(contentColor)),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(label)
                }
            }
        }

    /** A chip: the icon as its leading icon, the label as its text. */
    @JvmStatic
    fun IconLabelChip(changed: Int, defaults: Int, color: Long, contentColor: Long, composer: Composer, modifier: Modifier?, painter: Painter, label: String, onClick: () -> Unit, enabled: Boolean) =
        show(composer) {
            AssistChip(
                onClick = onClick,
                label = { Text(label) },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                leadingIcon = { Icon(painter, contentDescription = null, modifier = Modifier.size(AssistChipDefaults.IconSize)) },
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = packed(color),
                    labelColor = packed(contentColor),
                    leadingIconContentColor = packed(contentColor),
                ),
            )
        }

    private fun packed(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
