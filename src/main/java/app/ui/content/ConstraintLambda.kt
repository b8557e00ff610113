/*
 * Supplies reusable constraint blocks that tie a reference's edges to its parent inside a
 * ConstraintScope. The variant fixed at construction selects the block on every invoke, and the
 * companion keeps one shared instance for each variant.
 */
package app.ui.content

import common.UiKt
import constraint.ConstraintScope
import constraint.Dimension
import constraint.DimensionMode

class ConstraintLambda(val variant: Int) : Function1<ConstraintScope, Unit> {

    override fun invoke(constraintScope: ConstraintScope) {
        applyConstraints(constraintScope)
    }

    fun applyConstraints(scope: ConstraintScope) {
        val fill = DimensionMode.FILL
        // Variant 0 only links start, end, top and bottom to the parent and leaves the size alone.
        // Variant 1 and every other value also set width and height to Dimension(FILL), so
        // PARENT_BOUNDS_CENTERED and PARENT_BOUNDS_LINKED produce the same constraints.
        when (variant) {
            0 -> {
                val parent = scope.parent
                UiKt.linkVertical(scope.start, parent.start, 0.0f, 6)
                UiKt.linkVertical(scope.end, parent.end, 0.0f, 6)
                UiKt.linkHorizontal(scope.top, parent.top, 0.0f, 6)
                UiKt.linkHorizontal(scope.bottom, parent.bottom, 0.0f, 6)
            }
            1 -> {
                val parent = scope.parent
                UiKt.linkVertical(scope.start, parent.start, 0.0f, 6)
                UiKt.linkVertical(scope.end, parent.end, 0.0f, 6)
                UiKt.linkHorizontal(scope.top, parent.top, 0.0f, 6)
                UiKt.linkHorizontal(scope.bottom, parent.bottom, 0.0f, 6)
                scope.setWidth(Dimension(fill))
                scope.setHeight(Dimension(fill))
            }
            else -> {
                val parent = scope.parent
                UiKt.linkVertical(scope.start, parent.start, 0.0f, 6)
                UiKt.linkVertical(scope.end, parent.end, 0.0f, 6)
                UiKt.linkHorizontal(scope.top, parent.top, 0.0f, 6)
                UiKt.linkHorizontal(scope.bottom, parent.bottom, 0.0f, 6)
                scope.setWidth(Dimension(fill))
                scope.setHeight(Dimension(fill))
            }
        }
    }

    companion object {
        /**
         * These are shared instances, and PageItemContent passes them instead of building new
         * lambdas on each composition.
         */
        val PARENT_BOUNDS = ConstraintLambda(0)
        val PARENT_BOUNDS_CENTERED = ConstraintLambda(1)
        val PARENT_BOUNDS_LINKED = ConstraintLambda(2)
    }
}
