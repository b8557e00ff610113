/*
 * Shows one of two ContentHost screens as a navigation destination, chosen by which constructor
 * built the object. The constructor taking contentColor first sets variant 1, and the one taking
 * enabled first sets variant 0, so swapping argument order changes the screen. renderContent wraps
 * navigator in a NavigationAction (1 for ContentScreen, 5 for ToggleScreen) and passes the colors,
 * onClick and enabled through unchanged.
 */
package app.auth

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import content.ContentHost
import kotlin.jvm.internal.Lambda
import app.navigation5.NavigationAction

class ToggleContentLambda : Lambda<Unit>, Function3<NavBackStackEntry, Composer, Int, Unit> {
    val variant: Int
    val contentColor: Long
    val containerColor: Long
    val onClick: () -> Unit
    val enabled: Boolean
    val navigator: NavHostController

    constructor(
        contentColor: Long,
        containerColor: Long,
        onClick: () -> Unit,
        enabled: Boolean,
        navigator: NavHostController
    ) : super(3) {
        variant = 1
        this.contentColor = contentColor
        this.containerColor = containerColor
        this.onClick = onClick
        this.enabled = enabled
        this.navigator = navigator
    }

    constructor(
        enabled: Boolean,
        contentColor: Long,
        containerColor: Long,
        onClick: () -> Unit,
        navigator: NavHostController
    ) : super(3) {
        variant = 0
        this.enabled = enabled
        this.contentColor = contentColor
        this.containerColor = containerColor
        this.onClick = onClick
        this.navigator = navigator
    }

    /**
     * Any variant other than 0 takes the ToggleScreen branch; the constructors only ever set 0 or
     * 1.
     */
    fun renderContent(
        backStackEntry: NavBackStackEntry,
        composer: Composer
    ) {
        val navigator = this.navigator
        when (variant) {
            0 -> {
                val onToggle = NavigationAction(navigator, 1)
                ContentHost.ContentScreen(
                    enabled,
                    contentColor,
                    containerColor,
                    onClick,
                    onToggle,
                    composer,
                    0,
                    0
                )
            }
            else -> {
                val onToggle = NavigationAction(navigator, 5)
                ContentHost.ToggleScreen(
                    contentColor,
                    containerColor,
                    onClick,
                    onToggle,
                    enabled,
                    composer,
                    0
                )
            }
        }
    }

    /**
     * The flags in p3 are dropped, so both screens receive 0 for their changed arguments.
     */
    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        renderContent(p1, p2)
    }
}
