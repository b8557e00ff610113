/*
 * The companion holds one shared instance per kind. The navigate instances pass the inclusive ones
 * as their popUpTo builders, so the target route itself is removed from the back stack as well.
 */
package app.navigation2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Kinds 0 and 2 configure an inclusive pop-up; kinds 1 and 3 configure the navigation options.
 */
class PopUpToNavAction(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0, 2 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = true
            }
            else -> navigate(p1 as NavOptionsBuilder)
        }
    }

    private fun navigate(options: NavOptionsBuilder) {
        // Any kind other than 1 reaches the else branch, so kind 3 pops to home; launchSingleTop
        // avoids stacking a second copy of the destination on top of itself.
        when (kind) {
            1 -> {
                options.popUpTo(NavContentLambda3.addFood.route, inclusiveAddFood)
                options.launchSingleTop = true
            }
            else -> {
                options.popUpTo(NavContentLambda3.home.route, inclusiveHome)
                options.launchSingleTop = true
            }
        }
    }

    companion object {
        val inclusiveAddFood = PopUpToNavAction(0)

        val popUpToAddFoodAndNavigate = PopUpToNavAction(1)

        val inclusiveHome = PopUpToNavAction(2)

        val popUpToHomeAndNavigate = PopUpToNavAction(3)
    }
}
