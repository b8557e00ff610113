package app.ui.compose4

import L0.w_2
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function that ignores its argument.
 */
class ConsumeUnitLambda(arity: Int) : Lambda<Unit>(arity), (w_2) -> Unit {

    /**
     * Used as a no-op callback; the shared empty instance avoids a new allocation per use.
     */
    override fun invoke(receiver: w_2) {
    }

    companion object {
        @JvmField
        val empty = ConsumeUnitLambda(1)
    }
}
