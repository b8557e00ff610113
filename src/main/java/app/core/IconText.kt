/*
 * Lays out one row: a 16dp icon tinted in the given colour, a 4dp gap, and then the text in the
 * theme's caption style, kept to one line and cut with an ellipsis when it is too long.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A one-line [text] after the small icon [iconRes] tinted in [iconColor] (a packed colour), as a card's detail row. */
@Composable
fun IconText(text: String, iconRes: Int, iconColor: Long) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The Long's bits are read as the unsigned packed value that Color stores, so a Long taken
        // from a Color's value gives back the same colour.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(iconColor.toULong()))
        Spacer(Modifier.width(4.dp))
        Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = captionTextStyle())
    }
}
