package app.navigation5

import androidx.navigation.NavHostController
import app.auth.AuthScreens
import app.classes.ClassDestinations
import app.home.HomeDestinations
import app.home.HomeNavOptions
import app.menu.MenuDestinations
import app.menu.MenuNavOptions
import app.menu.MenuRootDestinations
import app.onboarding.OnboardingDestinations
import app.onboarding.OnboardingNavOptions
import app.templates.TemplateListDestinations
import app.templates.TemplateNavOptions
import kotlin.jvm.internal.Lambda
import workout.navigation.RegisterDestinations
import workout.navigation.RegisterNavOptions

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
                // Routes with options pass their own nav options, which can change back-stack
                // handling; the rest use the defaults.
                7 -> navigate(HomeDestinations.main.route, HomeNavOptions.mainOptions)
                8 -> navigate(HomeDestinations.intro.route, HomeNavOptions.introOptions)
                9 -> navigate(OnboardingDestinations.main.route, OnboardingNavOptions.mainOptions)
                10 -> navigate(RegisterDestinations.initialQuestion.route)
                11 -> navigate(RegisterDestinations.firstView.route)
                12 -> navigate(RegisterDestinations.details.route)
                13 -> navigate(RegisterDestinations.completed.route, RegisterNavOptions.completedOptions)
                15 -> navigate(MenuDestinations.overview.route)
                16 -> navigate(MenuDestinations.history.route)
                17 -> navigate(MenuRootDestinations.main.route, MenuNavOptions.mainOptions)
                20 -> navigate(ClassDestinations.list.route)
                else -> navigate(TemplateListDestinations.main.route, TemplateNavOptions.mainOptions)
            }
        }
    }
}
