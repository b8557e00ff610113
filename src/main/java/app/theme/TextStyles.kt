package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.bodyfat.ScreenComposables

/** The text of buttons: the theme's label-large style, as Material's buttons set it. */
@Composable
fun buttonTextStyle(): TextStyle = MaterialTheme.typography.labelLarge

/** Small explanatory labels (the booking slots' notes). */
@Composable
fun labelTextStyle(): TextStyle = MaterialTheme.typography.labelMedium

/** Label and value styles of the data rows, read with the caller's composer. */
object AppTextStyles {
    @JvmStatic
    fun labelStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.bodySmall }

    @JvmStatic
    fun valueStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.titleMedium }
}
