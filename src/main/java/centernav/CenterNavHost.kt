package centernav

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.booking.ui4.BindingAdapter
import app.center.tasks.HomeViewModel
import app.rewards2.LoyaltyViewModel

/**
 * The center tab's navigation host (NavCenterFragment, ComposeLambda3 kind 20), drawn with the
 * caller's composer: BindingAdapter.ContentScreen, the center tabs' graph over the fragment's
 * HomeViewModel.
 */
object CenterNavHost {
    /** Bit 8 of [defaults]: no loyalty view model given, the screen takes Koin's. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun centerNavHost(navController: NavHostController, context: Context, homeViewModel: HomeViewModel, loyaltyViewModel: LoyaltyViewModel?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            if (defaults and 8 != 0 || loyaltyViewModel == null) {
                BindingAdapter.ContentScreen(navController, context, homeViewModel)
            } else {
                BindingAdapter.ContentScreen(navController, context, homeViewModel, loyaltyViewModel)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
