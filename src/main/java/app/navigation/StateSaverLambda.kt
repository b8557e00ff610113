/*
 * A Saver callback that ignores its SaverScope and returns the controller's saved state. SAVER is
 * its one shared instance.
 */
package app.navigation

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

internal class StateSaverLambda : Function2<SaverScope, NavHostController, Any?> {
    override fun invoke(p1: SaverScope, p2: NavHostController): Any? = p2.saveState()

    companion object {
        val SAVER = StateSaverLambda()
    }
}
