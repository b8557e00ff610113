// Left out of the build (README, part F-views): BindingAdapter.ContentScreen, the center home tab's
// NavHost of another version: it names a CenterHomeTabs.Tab enum and a CenterTabClickHandler graph
// builder that this version does not have (its CenterHomeTabs holds one route, its
// CenterTabClickHandler is a tab click callback), and nothing calls it. Moved here unchanged from
// BindingAdapter.kt.
package app.booking.ui4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.center.CenterHomeTabs
import app.center.CenterTabClickHandler
import app.center.tasks.HomeViewModel
import app.rewards2.LoyaltyViewModel
import org.koin.androidx.compose.koinViewModel

object BindingAdapterLeftOut {
    //region needs app/center/CenterHomeTabs.java app/center/CenterTabClickHandler.kt app/center/tasks/HomeViewModel.kt app/rewards2/LoyaltyViewModel.java
    @Composable
    @JvmStatic
    fun ContentScreen(
        navController: NavHostController = rememberNavController(),
        context: Context = LocalContext.current,
        homeViewModel: HomeViewModel = koinViewModel(),
        loyaltyViewModel: LoyaltyViewModel = koinViewModel()
    ) {
        // The builder gets the same view models as the ones resolved by default here, so a caller
        // passing its own instances changes what every tab receives.
        NavHost(
            navController = navController,
            startDestination = CenterHomeTabs.Tab.MY_CENTER_HOME,
            builder = CenterTabClickHandler(
                homeViewModel = homeViewModel,
                context = context,
                loyaltyViewModel = loyaltyViewModel
            )
        )
    }
    //endregion
}
