/*
 * Ignores its argument and returns null; both shared instances behave the same.
 */
package app.poll.ui

class NullResultFunction(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val DEFAULT = NullResultFunction(0)
        val ALTERNATE = NullResultFunction(1)
    }
}
