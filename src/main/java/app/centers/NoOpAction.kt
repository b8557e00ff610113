/*
 * A no-argument callback whose invoke does nothing; the companion exposes seven shared instances
 * built with kinds 0 to 6.
 */
package app.centers

class NoOpAction(kind: Int): ()->Unit {
    override fun invoke() {

    }

    companion object {
        val action0 = NoOpAction(0)
        val action1 = NoOpAction(1)
        val action2 = NoOpAction(2)
        val action3 = NoOpAction(3)
        val action4 = NoOpAction(4)
        val action5 = NoOpAction(5)
        val action6 = NoOpAction(6)
    }
}
