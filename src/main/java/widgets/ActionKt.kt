package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Small composables and constraint links the decompiled code calls with the Composer it holds:
 * each a composable lambda invoked with that composer, or a plain call of the library's API.
 */
@Suppress("UNCHECKED_CAST")
object ActionKt {
    /** start/end linked to a vertical anchor (margin in dp; bit 2 of `default`: no gone margin). */
    @JvmStatic
    fun linkHorizontally(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, default: Int) =
        anchorable.linkTo(anchor, margin.dp)

    /** top/bottom linked to a horizontal anchor. */
    @JvmStatic
    fun linkVertically(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, default: Int) =
        anchorable.linkTo(anchor, margin.dp)

    /** An information sheet: its title, its message, then each label over its text. */
    @JvmStatic
    fun showActionDialog(modifier: Modifier?, title: String, message: String, items: List<*>, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Column(
                ((if (default and 1 != 0) null else modifier) ?: Modifier).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, style = MaterialTheme.typography.h6)
                Text(message)
                for (item in items as List<Pair<String, String>>) {
                    Column {
                        Text(item.first, fontWeight = FontWeight.Bold)
                        Text(item.second)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A filled button with an icon and its label, in the given background and content colours (packed). */
    @JvmStatic
    fun IconAction(modifier: Modifier, text: String, icon: Painter, backgroundColor: Long, contentColor: Long, action: (() -> Unit)?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Button(
                onClick = { action?.invoke() },
                modifier = modifier,
                enabled = action != null,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong())),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, contentDescription = null)
                    Text(text)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
