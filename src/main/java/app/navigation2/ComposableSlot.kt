/*
 * Re-runs one of three screen composables with the controller and content it was built with,
 * picking the screen by kind.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.bodyfat.ScreenComposables
import app.notification2.BindingAdapters
import app.home.ui.CalendarWidget

/**
 * Recomposition entry that re-invokes one of the navigation screens with its original arguments.
 */
class ComposableSlot(
    private val navController: NavHostController,
    private val content: () -> Unit,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags from the composer are not used; the stored flags, with bit 0 set (6 becomes
     * 7), are passed on instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        val changed = V.t_2.o(flags or 1)
        when (kind) {
            0 -> BindingAdapters.bind(navController, content, composer, changed)
            1 -> ScreenComposables.showNavigationScreen(navController, content, composer, changed)
            else -> CalendarWidget.show(navController, content, composer, changed)
        }
    }
}
