package app.workout.nav

import androidx.navigation.NavHostController

/**
 * Pops the back stack; when nothing was popped, reports it through [onNavigateBackIfNotPopped].
 */
class NavigateBackIfNotPopped(
    private val nav: NavHostController,
    private val onNavigateBackIfNotPopped: (Any?) -> Any?,
    private val type: Int
) : () -> Unit {
    /**
     * Calls the callback only when the pop fails, such as at the root of this graph, with a null
     * argument.
     */
    override fun invoke() {
        if (!nav.popBackStack()) {
            onNavigateBackIfNotPopped(null)
        }
    }
}
