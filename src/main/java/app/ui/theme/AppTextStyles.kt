package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.bodyfat.ScreenComposables

/** The title style of the poll's expandable staff header (NavMenuLambda kind 0), read with the caller's composer. */
object AppTextStyles {
    @JvmStatic
    fun titleStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.titleLarge }
}
