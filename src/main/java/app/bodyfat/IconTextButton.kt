/*
 * Draws a pill-shaped Compose button: a Row clipped to a 50 percent rounded shape and filled or
 * bordered in one colour. It holds an optional 16 dp icon and a label, both drawn in the text
 * colour. Both colours arrive as packed Long values and are turned back into Color before drawing.
 */
package app.bodyfat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A rounded text button with an optional leading icon, called with the caller's composer: filled
 * with [backgroundColor] when [selected], outlined in it otherwise; a tap runs [enabledLeftAction]
 * while [enabled]. A null modifier is Modifier.
 */
fun IconTextButton(
    modifier: Modifier?,
    icon: Painter?,
    text: String,
    enabled: Boolean,
    selected: Boolean,
    textColor: Long,
    backgroundColor: Long,
    enabledLeftAction: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ScreenComposables.themed(composer) {
    // toULong keeps the Long's bits as they are, matching Color's packed ULong value, so a
    // negative Long still gives the intended colour.
    val background = Color(backgroundColor.toULong())
    // 50 percent corners make both ends fully round, whatever the button's height.
    val shape = RoundedCornerShape(50)
    // Order matters here: clip comes first so the press ripple stays inside the pill, and padding
    // comes last so the inset is part of the tappable area.
    Row(
        (modifier ?: Modifier)
            .clip(shape)
            .then(if (selected) Modifier.background(background, shape) else Modifier.border(1.dp, background, shape))
            .clickable(enabled = enabled, onClick = enabledLeftAction)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The end padding is taken out of the 16 dp box, so it makes the gap before the text
            // without widening the icon's slot.
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp).padding(end = 4.dp), tint = Color(textColor.toULong()))
        }
        Text(text, color = Color(textColor.toULong()))
    }
}
