/*
 * Supplies two shared callbacks that take a back-stack entry, a composer and an int and ignore all
 * three. The two differ only in their stored kind.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

internal class InputEventLambda private constructor(private val kind: Int) :
    Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) = Unit

    companion object {
        val NOOP = InputEventLambda(0)
        val NOOP_WITH_INDEX = InputEventLambda(1)
    }
}
