/*
 * A two-argument callback that ignores both of its arguments; the two shared instances differ only
 * in kind.
 */
package app.workout.ui

internal class NoopStringAction(
            val kind: Int
        ) : Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {}
    companion object {
        @JvmField
        val IGNORE_TRUE = NoopStringAction(0)
        @JvmField
        val IGNORE_FALSE = NoopStringAction(1)
    }
}
