package app.navigation5

import androidx.navigation.NavHostController
import app.auth.AuthScreens
import app.menu.MenuDestinations
import app.menu.MenuNavOptions
import app.menu.MenuRootDestinations
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument navigation callback; [index] selects whether to go back or which route to open.
 */
internal class NavigationAction(
    private val navigator: NavHostController,
    private val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        with(navigator) {
            when (index) {
                // These indices all pop the back stack instead of opening a route.
                0, 2, 4, 14, 18, 19 -> popBackStack()
                1, 5 -> navigate(AuthScreens.authInstructions2faScreen.route)
                3, 6 -> navigate(AuthScreens.authCodeForm2faScreen.route)
                15 -> navigate(MenuDestinations.overview.route)
                16 -> navigate(MenuDestinations.history.route)
                17 -> navigate(MenuRootDestinations.main.route, MenuNavOptions.mainOptions)
            }
        }
    }
}
