/*
 * A single shared function object that takes no arguments, does nothing and returns Unit.
 */
package app.ui3

object EmptyAction : Function0<Unit> {
    override fun invoke() { }
}
