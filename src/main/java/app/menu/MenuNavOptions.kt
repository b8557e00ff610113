package app.menu

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.navigation4.TutorialDestinations

/**
 * Options of the step from the rewards tutorial's intro to the tutorial: the intro leaves the back
 * stack, so leaving the tutorial ends it (AppNavGraph's back kind finds nothing to pop) the same
 * way as when it was opened without the intro.
 */
object MenuNavOptions {
    val mainOptions: NavOptions = navOptions {
        popUpTo(TutorialDestinations.initRewardsTutorialRoute.route) { inclusive = true }
    }
}
