package app.theme

import androidx.compose.runtime.Composer
import app.booking.ui4.BookingComposables

/** The app's theme around [content] (a composable lambda), drawn with the caller's composer. */
fun AppTheme(content: Any?, composer: Composer?, changed: Int) = BookingComposables.AppTheme(content, composer, changed)

/** The same theme under the name the workout screens call. */
fun ThemedContent(content: Any?, composer: Composer?, changed: Int) = BookingComposables.ThemedContent(content, composer, changed)

/** The theme under the name the face recognition screen calls. */
object ThemeComposables {
    @JvmStatic
    fun appTheme(content: Any?, composer: Composer?, changed: Int) = BookingComposables.AppTheme(content, composer, changed)
}
