/*
 * Shared callback that does nothing when invoked.
 */
package app.ui.content

object DismissAction : Function0<Unit> {
    override fun invoke() {}
}
