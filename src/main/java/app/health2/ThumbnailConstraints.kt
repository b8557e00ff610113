/*
 * Constraint blocks for a thumbnail layout, picked by variant. Variant 0 ties all four edges of
 * the element to the matching edges of constraintScope.anchors. Any other variant ties only end
 * and bottom, leaving start and top unconstrained. Each link uses a 0.0f margin.
 */
package app.health2

import kotlin.Unit
import constraints.ConstraintScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import widgets.ActionKt

class ThumbnailConstraints(val variant: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    fun constrain(constraintScope: ConstraintScope) {
        when (variant) {
            0 -> {
                val anchors = constraintScope.anchors
                ActionKt.linkHorizontally(constraintScope.start, anchors.start, 0.0f, 6)
                ActionKt.linkHorizontally(constraintScope.end, anchors.end, 0.0f, 6)
                ActionKt.linkVertically(constraintScope.top, anchors.top, 0.0f, 6)
                ActionKt.linkVertically(constraintScope.bottom, anchors.bottom, 0.0f, 6)
                return
            }
            else -> {
                val anchors = constraintScope.anchors
                ActionKt.linkHorizontally(constraintScope.end, anchors.end, 0.0f, 6)
                ActionKt.linkVertically(constraintScope.bottom, anchors.bottom, 0.0f, 6)
                return
            }
        }
    }

    /**
     * invoke casts its single argument to ConstraintScope, so an argument of any other type throws
     * ClassCastException. Both branches call constrain and return Unit.
     */
    override fun invoke(p1: Any?): Any {
        val unit = Unit
        when (variant) {
            0 -> {
                constrain(p1 as ConstraintScope)
                return unit
            }
            else -> {
                constrain(p1 as ConstraintScope)
                return unit
            }
        }
    }

    companion object {
        /**
         * Two shared instances for reuse as constraint lambdas; any non-zero variant behaves like
         * 1.
         */
        val firstVariant = ThumbnailConstraints(0)
        val secondVariant = ThumbnailConstraints(1)
    }
}
