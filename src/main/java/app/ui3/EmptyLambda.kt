/*
 * A do-nothing callback, with three shared instances to pass wherever a () -> Unit is required.
 */
package app.ui3

class EmptyLambda(kind: Int) : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing.
    }

    companion object {
        val DEFAULT = EmptyLambda(0)
        val ALT = EmptyLambda(1)
        val FIFTH = EmptyLambda(5)
    }
}
