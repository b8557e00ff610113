/*
 * Shared callback that does nothing when invoked.
 */
package app.ui.content

object DefaultAction : Function0<Unit> {
    override fun invoke() {}
}
