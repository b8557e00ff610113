package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.bodyfat.ScreenComposables

/**
 * The text styles of the asset detail and step screens (app.calendar.ui2.PageContentLambda), read
 * with the caller's composer from the theme's typography.
 */
object AssetDetailHeaderViewKt {
    /** The primary button's label. */
    @JvmStatic
    fun buttonStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.labelLarge }

    /** The secondary button's label. */
    @JvmStatic
    fun secondaryButtonStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.labelLarge }

    /** A screen title. */
    @JvmStatic
    fun titleStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.titleLarge }

    /** Body text under a title. */
    @JvmStatic
    fun bodyStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.bodyMedium }

    /** A small note below the body text. */
    @JvmStatic
    fun noteStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.bodySmall }

    /** The headline of a description. */
    @JvmStatic
    fun headlineStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.headlineSmall }

    /** The text of one numbered step. */
    @JvmStatic
    fun stepStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.bodyMedium }
}
