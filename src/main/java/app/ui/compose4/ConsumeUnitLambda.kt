/*
 * Provides one shared semantics block whose invoke does nothing, for callers that need a semantics
 * lambda but set no properties.
 */
package app.ui.compose4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function that ignores its argument.
 */
class ConsumeUnitLambda(arity: Int) : Lambda<Unit>(arity), (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }

    companion object {
        @JvmField
        val empty = ConsumeUnitLambda(1)
    }
}
