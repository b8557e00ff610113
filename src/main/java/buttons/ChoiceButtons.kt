package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The left, secondary button of the two-choice rows (app.booking.ui4's showTwoChoiceAlert and
 * showTwoChoiceAlertWithIcons), called with the caller's composer in the argument order those
 * decompiled callers keep: flags, colours, composer, modifier, icon, text, click, enabled. An outlined
 * button whose border is [color] and whose icon and text are [contentColor] (0: the theme's); a null
 * icon draws the text alone, a null modifier is Modifier.
 */
object ChoiceButtons {

    @JvmStatic
    fun ChoiceButton(changed: Int, defaults: Int, color: Long, contentColor: Long, composer: Composer, modifier: Modifier?,
        painter: Painter?, text: String, onClick: Function0<*>, enabled: Boolean) {
        val button: @Composable () -> Unit = {
            OutlinedButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                border = if (color == 0L) ButtonDefaults.outlinedButtonBorder(enabled) else BorderStroke(1.dp, packed(color)),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = packed(contentColor)),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (painter != null) {
                        Icon(painter, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(text)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun packed(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())
}
