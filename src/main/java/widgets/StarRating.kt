// The poll's five-star rating row: the first [starSelected] stars filled in [color], the rest
// outlined; tapping the n-th star (1-based) hands n to [onStarClicked].
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun showStarRating(starSelected: Int, color: Color, onStarClicked: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        for (star in 1..5) {
            IconButton(onClick = { onStarClicked(star) }) {
                Icon(if (star <= starSelected) Icons.Filled.Star else Icons.Filled.StarBorder, contentDescription = null, tint = color)
            }
        }
    }
}
