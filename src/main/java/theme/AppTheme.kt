// The app theme (BookingComposables' MaterialTheme) under the name the health connect screens and
// the recover-access screen call it by.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.booking.ui4.BookingComposables

object AppTheme {
    /** (content lambda, composer, changed), as the decompiled screens call it. */
    @JvmStatic
    fun ThemedContent(content: Any?, composer: Composer?, changed: Int) = BookingComposables.ThemedContent(content, composer, changed)

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = BookingComposables.ThemedContent(content)
}
