package actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
 * The right, main button of the two-choice rows (app.booking.ui4's showTwoChoiceAlert and
 * showTwoChoiceAlertWithIcons), called with the caller's composer in the argument order those
 * decompiled callers keep: flags, colours, composer, modifier, icon, text, click, enabled. A filled
 * button: [color] fills it, [contentColor] tints its icon and text (0: the theme's); a null icon draws
 * the text alone, a null modifier is Modifier.
 */
object ActionButtons {

    @JvmStatic
    fun ActionButton(changed: Int, defaults: Int, color: Long, contentColor: Long, composer: Composer, modifier: Modifier?,
        painter: Painter?, text: String, onClick: Function0<*>, enabled: Boolean) {
        val button: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = packed(color), contentColor = packed(contentColor)),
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
