/*
 * Shared single-argument lambdas, exposed as ZERO through FIVE. Variants 0 and 3 write Unit under
 * L0.s_2.s or L0.s_2.r on a semantics receiver, which must also be an L0.k_2. Variants 1, 2 and 4
 * only cast their argument. Variant 5 and above updates a HistoricalSessionsContinuation's
 * position. Every variant returns Unit, and an argument of the wrong type throws
 * ClassCastException.
 */
package app.ui.popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.layout.Placeable

class SemanticsLambda(
    val variant: Int
) : Function1<Any, Any> {

    override operator fun invoke(p0: Any): Any {
        return when (variant) {
            0 -> {
                // ContentComposable variant 1 passes ZERO to L0.m_2.a when building the modifier
                // for the popup content.
                val receiver = p0 as SemanticsPropertyReceiver
                (receiver as L0.k_2).p(L0.s_2.s, Unit)
                Unit
            }

            1 -> {
                (p0 as Number).toLong()
                Unit
            }

            2 -> {
                val scope = p0 as Placeable.PlacementScope
                Unit
            }

            3 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                (receiver as L0.k_2).p(L0.s_2.r, Unit)
                Unit
            }

            4 -> {
                val scope = p0 as Placeable.PlacementScope
                Unit
            }

            else -> {
                val popupView = p0 as HistoricalSessionsContinuation

                // Reposition only while the popup view is attached
                if (popupView.isAttachedToWindow()) {
                    popupView.updatePosition()
                }

                Unit
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = SemanticsLambda(0)

        @JvmField
        val ONE = SemanticsLambda(1)

        @JvmField
        val TWO = SemanticsLambda(2)

        @JvmField
        val THREE = SemanticsLambda(3)

        @JvmField
        val FOUR = SemanticsLambda(4)

        @JvmField
        val FIVE = SemanticsLambda(5)
    }
}
