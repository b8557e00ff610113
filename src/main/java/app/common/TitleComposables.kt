/*
 * Lets code that holds a Composer but is not itself composable draw a title row. TitleWithIcon
 * builds the content lambda, and show runs it against the passed composer. TitleWithIcon does not
 * use its changed argument, and show always passes 1 as the flags.
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** Titles called with the caller's composer. */
object TitleComposables {

    /** [icon] tinted in [color] (0: the theme's), beside [title] over [subtitle]. */
    @JvmStatic
    fun TitleWithIcon(title: String, subtitle: String, icon: Painter, color: Long, composer: Composer, changed: Int) =
        show(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A color of 0 leaves the icon untinted. Any other Long is read as Compose's
                // packed colour value, not as an ARGB int.
                Icon(icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = if (color == 0L) Color.Unspecified else Color(color.toULong()))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }

    /**
     * The cast relies on a compiled composable lambda taking the composer and a changed-flags int.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
