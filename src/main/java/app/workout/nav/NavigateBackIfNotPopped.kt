package app.workout.nav

import H2.I_2

/**
 * Pops the back stack; when nothing was popped, reports it through [onNavigateBackIfNotPopped].
 */
class NavigateBackIfNotPopped(
    private val nav: I_2,
    private val onNavigateBackIfNotPopped: (Any?) -> Any?,
    private val type: Int
) : () -> Unit {
    /**
     * Calls the callback only when the pop fails, such as at the root of this graph, with a null
     * argument.
     */
    override fun invoke() {
        if (!nav.n()) {
            onNavigateBackIfNotPopped(null)
        }
    }
}
