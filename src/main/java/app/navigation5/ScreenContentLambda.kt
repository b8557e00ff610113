/*
 * Supplies destination content for a navigation graph. invoke reads its first two arguments as
 * NavBackStackEntry and Composer and ignores the third. Only kind 3 draws anything: an InfoScreen
 * whose callback navigates to the main root route with MenuNavOptions.mainOptions. Kinds 0, 1 and
 * 4 draw nothing.
 */
package app.navigation5

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.notification2.BindingAdapters
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda: destination content for navigation entries, register navigation (kind 2)
 * or template navigation (kinds 5 and above).
 */
internal class ScreenContentLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    private fun showScreen(q: NavBackStackEntry, n: Composer) {
        when (kind) {
            3 -> BindingAdapters.InfoScreen(
                0,
                1,
                n,
                null,
                NavigationAction(navigator, 17),
            )
        }
    }

    override fun invoke(a: Any?, b: Any?, c: Any?): Unit = when (kind) {
        4, 0, 3, 1 -> showScreen(a as NavBackStackEntry, b as Composer)
        else -> Unit
    }
}
