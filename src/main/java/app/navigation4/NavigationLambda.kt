/*
 * One function object serves two navigation option blocks, picked by step. Step 0 sets a
 * PopUpToBuilder to inclusive. Any other step pops up to the rewards tutorial route inclusively
 * and launches single top.
 */
package app.navigation4

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationLambda private constructor(
    private val step: Int
) : (Any) -> Unit {

    override fun invoke(target: Any) {
        when (step) {
            // The target must be the builder type for this step, or the cast throws.
            0 -> (target as PopUpToBuilder).inclusive = true
            else -> (target as NavOptionsBuilder).apply {
                popUpTo(TutorialDestinations.initRewardsTutorialRoute.route) { inclusive = true }
                launchSingleTop = true
            }
        }
    }

    companion object {
        val POP_UP_TO = NavigationLambda(0)
        val NAVIGATE = NavigationLambda(1)
    }
}
