package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rewards.ui.ToolbarConfig

/**
 * The app's top bar, drawn from a [ToolbarConfig]: a back button when [ToolbarConfig.isBack], the
 * centred title, a close button when [ToolbarConfig.isClose] and the optional right icon.
 * [ToolbarConfig.colorComponent] colours the title and icons, [ToolbarConfig.colorIcons] (a colour
 * resource) overrides the icons' colour. [elevation] is in dp; 0 draws no shadow.
 */
@Composable
fun AppToolbar(config: ToolbarConfig, elevation: Float = 0f, modifier: Modifier = Modifier) {
    val contentColor = config.colorComponent ?: Color.Unspecified
    val iconColor = config.colorIcons?.let { colorResource(it) }
        ?: if (contentColor != Color.Unspecified) contentColor else Color.Black
    val barModifier = if (elevation > 0f) modifier.shadow(elevation.dp) else modifier
    Box(barModifier.fillMaxWidth().height(56.dp)) {
        Row(Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
            if (config.isBack) {
                IconButton(onClick = { config.onClickBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = iconColor)
                }
            }
        }
        val title = config.titleText
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
                color = contentColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
            val iconRight = config.iconRight
            if (iconRight != null) {
                Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                    @Suppress("UNCHECKED_CAST")
                    (iconRight as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
                }
            }
            if (config.isClose) {
                IconButton(onClick = { config.onClickClose.invoke() }) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = iconColor)
                }
            }
        }
    }
}
