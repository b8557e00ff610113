package app.booking.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The R8-merged class of this package's composables under its short name, as the chat list's
 * content (app.ui.lambda.ComposeLambda2 kind 9, a search that matches nothing) calls it: each member
 * is the BookingComposables composable it stands for.
 */
object B_2 {
    /** The empty-content message ([text], or the no-results string): BookingComposables.placeholderView. */
    @JvmStatic
    fun h(modifier: Modifier?, text: String?, composer: Composer?, changed: Int, defaults: Int) =
        BookingComposables.placeholderView(modifier, text, composer, changed, defaults)
}
