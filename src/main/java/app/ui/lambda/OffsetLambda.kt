/*
 * A one-argument callback whose behaviour is chosen by lambdaKind. Any nonzero kind treats the
 * argument as F0.L_2, calls its a(), then passes it with target, total, scale and factory to
 * DrawScope.v. Kind 0 treats the argument as a placement scope, adds total and scale as packed
 * pairs, and places target at a position derived from that sum with factory as the mapper. Both
 * branches return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import app.reflect.refs.v_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable

class OffsetLambda(
    val target: Any?,
    val total: Long,
    val scale: Long,
    val factory: Any?,
    val lambdaKind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            if (lambdaKind != 0) {
                // The argument must pass both casts, or a ClassCastException is thrown before any
                // drawing happens.
                val lookupResult = p1 as q0.e_2 as F0.L_2
                lookupResult.a()
                val targetValue = target as o0.q_2
                val factoryValue = factory as q0.h_2
                DrawScope.v(
                    lookupResult, targetValue, total, scale, 0.0f,
                    factoryValue, 104
                )
                return Unit
            } else {
                val dst = p1 as Placeable.PlacementScope
                val src = target as D0.e0_2
                // Example: total with high word 3 and low word 5, plus scale with high 10 and low
                // 20, gives components 13 and 25. Each sum is plain Int addition, so an overflow
                // wraps.
                val delta = total
                val size = scale
                @Suppress("UNCHECKED_CAST")
                val mapper = factory as (Any?) -> Any?
                // Adds both packed offsets component by component (high and low 32 bits).
                val present = v_2.o(
                    (delta shr 32).toInt() + (size shr 32).toInt(),
                    (delta and 0xFFFFFFFFL).toInt() + (size and 0xFFFFFFFFL).toInt()
                )
                Placeable.PlacementScope.c(dst, src)
                // The position is computed only after PlacementScope.c has run with dst and src.
                val placement = Z0.h_2.d(present, src.C)
                src.n0(placement, 0.0f, mapper)
                return Unit
            }
        }
}
