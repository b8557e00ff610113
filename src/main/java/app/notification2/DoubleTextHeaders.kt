package app.notification2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.rewards.ui.HeaderDoubleTextConfig

/** The title and subtitle of [config], one above the other, in its colours (0: the theme's). */
@Composable
fun DoubleTextHeader(config: HeaderDoubleTextConfig) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        val titleColor = if (config.color != 0) Color(config.color) else Color.Unspecified
        val textColor = if (config.textColor != 0) Color(config.textColor) else Color.Unspecified
        Text(config.title, color = titleColor, style = MaterialTheme.typography.titleMedium)
        Text(config.subtitle, color = textColor, style = MaterialTheme.typography.bodyMedium)
    }
}

/** [DoubleTextHeader] called with an explicit composer. */
fun HeaderDoubleText(config: HeaderDoubleTextConfig, composer: Composer, changed: Int) =
    BindingAdapters.DoubleTextHeader(config, composer, changed)

/** The same members, as the Kotlin files that name this file's class call them. */
object HeaderDoubleTextKt {
    @JvmStatic
    fun HeaderDoubleText(config: HeaderDoubleTextConfig, composer: Composer, changed: Int) =
        BindingAdapters.DoubleTextHeader(config, composer, changed)
}
