package app.login.access

import androidx.compose.runtime.Composable
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import components.RecoverDataAccessScreen
import app.booking.ui4.BookingComposables

/**
 * Screen content of [RecoverDataAccessFragment], wrapped in the app theme.
 */
@Composable
fun RecoverDataAccessContent(fragment: RecoverDataAccessFragment) {
    // Back from the screen is passed to the activity's back dispatcher, so it follows the same
    // back handling as the system button.
    BookingComposables.ThemedContent {
        RecoverDataAccessScreen({
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }
}

/**
 * The fragment's content as a composable lambda instance (RecoverDataAccessFragment builds it with
 * kind 1): the screen above for [fragment].
 */
class RecoverDataAccessContent(
    private val fragment: RecoverDataAccessFragment,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { RecoverDataAccessContent(fragment) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
