package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.bodyfat.ScreenComposables

/**
 * The text styles of the app's forms (the sign-up form, the home list items), read from the theme
 * with the caller's composer: section titles, screen titles, body text, links (primary colour,
 * underlined), error messages (error colour) and field hints (the muted on-surface colour).
 */
object AppTypography {
    @JvmStatic
    fun sectionTitle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.titleMedium }

    @JvmStatic
    fun title(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.titleLarge }

    @JvmStatic
    fun body(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.bodyMedium }

    @JvmStatic
    fun link(composer: Composer): TextStyle = ScreenComposables.themed(composer) {
        MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        )
    }

    @JvmStatic
    fun error(composer: Composer): TextStyle = ScreenComposables.themed(composer) {
        MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error)
    }

    @JvmStatic
    fun hint(composer: Composer): TextStyle = ScreenComposables.themed(composer) {
        MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
