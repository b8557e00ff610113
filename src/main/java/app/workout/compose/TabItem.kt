package app.workout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One entry of the home menu sheet's grid: the section's icon ([imageWidget], a drawable) over its
 * name, with a red dot on the icon while the section has something new; a tap runs [onMenuClicked].
 * Called with the composer passed by hand ([composeAnimation] / [composeSlide] are the changed and
 * default flags of that call), so the body runs as a composable lambda on it.
 */
@Suppress("UNCHECKED_CAST")
fun TabItem(
    modifier: Modifier?,
    tabItemName: String,
    imageWidget: Int,
    hasDotNotification: Boolean,
    onMenuClicked: () -> Unit,
    composer: Composer,
    composeAnimation: Int,
    composeSlide: Int,
) {
    val content: @Composable () -> Unit = {
        Column(
            modifier = (modifier ?: Modifier).clickable(onClick = onMenuClicked).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Box {
                Image(painterResource(imageWidget), contentDescription = tabItemName, modifier = Modifier.size(28.dp))
                if (hasDotNotification) {
                    Box(
                        Modifier.align(Alignment.TopEnd).size(8.dp).background(Color.Red, CircleShape)
                    )
                }
            }
            Text(tabItemName, fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 2)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
