package app.login.access

import androidx.compose.runtime.Composable
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import components.RecoverDataAccessScreen
import theme.AppTheme

/**
 * Screen content of [RecoverDataAccessFragment], wrapped in the app theme.
 */
@Composable
fun RecoverDataAccessContent(fragment: RecoverDataAccessFragment) {
    // Back from the screen is passed to the activity's back dispatcher, so it follows the same
    // back handling as the system button.
    AppTheme {
        RecoverDataAccessScreen({
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }
}
