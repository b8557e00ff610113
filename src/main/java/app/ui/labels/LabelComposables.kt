/*
 * Gives code that only holds a Composer a way to emit a number label: a Row with the number in the
 * titleMedium style, an 8 dp gap, then the text. The content is a composable lambda that show
 * invokes directly with the caller's composer.
 */
package app.ui.labels

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Labels called with the caller's composer. */
object LabelComposables {

    /** [number] before [text], both in [color] (0: the theme's text colour). */
    @JvmStatic
    fun NumberedLabel(text: String, number: Int, color: Long, composer: Composer, changed: Int) =
        show(composer) {
            // A zero colour becomes Color.Unspecified, so each Text takes its colour from its
            // style; any other Long is read as packed colour bits.
            val textColor = if (color == 0L) Color.Unspecified else Color(color.toULong())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(number.toString(), color = textColor, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.width(8.dp))
                Text(text, color = textColor)
            }
        }

    /**
     * The cast invokes the composable lambda as a function of Composer and Int, the way the
     * Compose runtime calls it, passing 1 as its change flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
