// The app's top toolbar, drawn from a ToolbarConfig: the title, a back arrow when isBack, a close
// cross when isClose (each calling its callback), the optional right-hand icon slot, and the
// config's colours (the bar's colour, and the icon colour resource when given).
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.rewards.ui.ToolbarConfig

@Composable
fun ToolbarView(config: ToolbarConfig, elevation: Dp = 4.dp) {
    val background = config.colorComponent ?: MaterialTheme.colors.primary
    val iconColor = config.colorIcons?.let { colorResource(it) } ?: Color.White
    TopAppBar(
        title = { config.titleText?.let { Text(it, color = iconColor) } },
        navigationIcon = if (config.isBack) {
            {
                IconButton(onClick = { config.onClickBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = iconColor)
                }
            }
        } else {
            null
        },
        actions = {
            Row {
                @Suppress("UNCHECKED_CAST")
                (config.iconRight as ((Composer, Int) -> Unit)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                if (config.isClose) {
                    IconButton(onClick = { config.onClickClose.invoke() }) {
                        Icon(Icons.Filled.Close, contentDescription = null, tint = iconColor)
                    }
                }
            }
        },
        backgroundColor = background,
        elevation = elevation,
    )
}
