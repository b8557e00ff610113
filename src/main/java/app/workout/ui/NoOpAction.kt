/*
 * Supplies five shared callbacks that do nothing when invoked. The kind number given to each is
 * not kept, so all five behave alike.
 */
package app.workout.ui

class NoOpAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // nothing to do
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)

        @JvmField
        val EMPTY = NoOpAction(1)

        @JvmField
        val NONE = NoOpAction(2)

        @JvmField
        val IGNORE = NoOpAction(3)

        @JvmField
        val INSTANCE1 = NoOpAction(4)
    }
}
