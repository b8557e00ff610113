/*
 * Holds two shared navigation-option callbacks: navigateAction pops the back stack to the
 * professional categories route and sets single-top, handing popUpToAction to popUpTo so that
 * route is popped too.
 */
package app.chat.nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

// kind 0 configures the popUpTo step, any other kind configures the navigate call
class NavOptionsLambda(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(singleArgument: Any?) {
        when (kind) {
            0 -> (singleArgument as PopUpToBuilder).apply { inclusive = true }
            else -> {
                val built = singleArgument as NavOptionsBuilder
                built.apply {
                    popUpTo(
                        route = ChatNavRoutes.professionalCategoriesRoute.route,
                        popUpToBuilder = popUpToAction
                    )
                    // Single-top keeps a second copy of the target from stacking on the top entry.
                    launchSingleTop = true
                }
            }
        }
    }

    companion object {
        val popUpToAction = NavOptionsLambda(0)
        val navigateAction = NavOptionsLambda(1)
    }
}
