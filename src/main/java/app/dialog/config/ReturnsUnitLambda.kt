/*
 * A function that does nothing; the constructor's mode argument is neither stored nor used.
 */
package app.dialog.config

class ReturnsUnitLambda(mode: Int) : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val NO_OP = ReturnsUnitLambda(2)

        @JvmField
        val NO_OP_SECONDARY = ReturnsUnitLambda(3)
    }
}
