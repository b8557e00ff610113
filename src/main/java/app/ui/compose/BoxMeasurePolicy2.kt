/*
 * Measures a Box-style layout. Each child is measured, and the box takes the largest size among
 * the starting size read from the constraints and its children. Children whose parent data is a
 * q_2 with M set are measured afterwards, against that final size. Placement is deferred to a
 * lambda handed to measureScope.L, so positions are worked out only when the layout places its
 * children. equals and hashCode depend only on alignment and propagateMinConstraints.
 */
package app.ui.compose

import A.q_2
import A.r_2
import A.u_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.AlignmentLine
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy2(
    @JvmField val alignment: h0.e_2,
    @JvmField val propagateMinConstraints: Boolean
) : MeasurePolicy {

    /**
     * Takes one of three paths: no children, exactly one child, or several children. Each path
     * returns the result of measureScope.L with an empty alignment-line map.
     */
    override fun a(measureScope: MeasureScope, measurables: List<*>, constraints: Long): D0.S_2 {
        val empty = measurables.isEmpty()
        val emptyMap = emptyMap<AlignmentLine, Int>()
        // With no children nothing is measured, the size comes straight from the constraints, and
        // r_2.A is the placement block.
        if (empty) {
            return measureScope.L(Z0.a_2.k(constraints), Z0.a_2.j(constraints), emptyMap, r_2.A)
        }
        val childConstraints: Long
        // With propagateMinConstraints true, children see the parent's constraints unchanged;
        // otherwise they get the value Z0.a_2.b derives from constraints with the zero arguments.
        if (propagateMinConstraints) {
            childConstraints = constraints
        } else {
            childConstraints = Z0.a_2.b(constraints, 0, 0, 0, 0, 10)
        }
        val size = measurables.size
        if (size == 1) {
            val measurable = measurables[0] as Measurable
            val parentData = measurable.c()
            val childData = if (parentData is q_2) parentData else null
            val width: Int
            val height: Int
            val placeable: D0.e0_2
            // A flagged single child has no sibling to size against, so it is fixed to the size
            // read from the constraints, and its own result does not change the box size.
            if (childData != null && childData.M) {
                width = Z0.a_2.k(constraints)
                height = Z0.a_2.j(constraints)
                val minWidth = Z0.a_2.k(constraints)
                val minHeight = Z0.a_2.j(constraints)
                // Negative values are rejected with an IllegalArgumentException that names both
                // numbers.
                if (minWidth < 0 || minHeight < 0) {
                    throw IllegalArgumentException("width(" + minWidth + ") and height(" + minHeight + ") must be >= 0")
                    throw NullPointerException()
                }
                // Equal minimum and maximum pin the child to exactly minWidth by minHeight.
                placeable = measurable.C(Constraints(minWidth, minWidth, minHeight, minHeight))
            } else {
                // Otherwise the box grows to cover the child: each side is the larger of the
                // constraint value and the placeable's y or z.
                placeable = measurable.C(childConstraints)
                width = Math.max(Z0.a_2.k(constraints), placeable.y)
                height = Math.max(Z0.a_2.j(constraints), placeable.z)
            }
            return measureScope.L(width, height, emptyMap, u_2(placeable, measurable, measureScope, width, height, this))
        }
        // Slots for flagged children stay null until the second pass fills them.
        val placeables = arrayOfNulls<D0.e0_2>(measurables.size)
        val widthRef = Ref.IntRef()
        widthRef.y = Z0.a_2.k(constraints)
        val heightRef = Ref.IntRef()
        heightRef.y = Z0.a_2.j(constraints)
        val count = measurables.size
        var hasMatchParentChild = false
        // First pass: unflagged children are measured, and widthRef and heightRef grow to the
        // largest y and z seen. For example, starting from 0 with placeables of 100 by 40 and 60
        // by 80, the box ends at 100 by 80.
        for (i in 0 until count) {
            val measurable = measurables[i] as Measurable
            val parentData = measurable.c()
            val childData = if (parentData is q_2) parentData else null
            if (childData != null && childData.M) {
                hasMatchParentChild = true
            } else {
                val placeable = measurable.C(childConstraints)
                placeables[i] = placeable
                widthRef.y = Math.max(widthRef.y, placeable.y)
                heightRef.y = Math.max(heightRef.y, placeable.z)
            }
        }
        // Children that match the parent size are measured last, against the size of the others.
        if (hasMatchParentChild) {
            val maxWidth = widthRef.y
            // A bounded side becomes both minimum and maximum, so flagged children fill the box
            // exactly (100 by 80 in the example). An Int.MAX_VALUE side gets minimum 0 instead,
            // since a minimum cannot be unbounded.
            val minWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else 0
            val maxHeight = heightRef.y
            val matchParentConstraints = com.bumptech.glide.e_2.L(
                minWidth,
                maxWidth,
                if (maxHeight != Int.MAX_VALUE) maxHeight else 0,
                maxHeight
            )
            val matchCount = measurables.size
            // Second pass: only flagged children are measured, each stored at its original index
            // so the placement order matches the child order.
            for (i in 0 until matchCount) {
                val measurable = measurables[i] as Measurable
                val parentData = measurable.c()
                val childData = if (parentData is q_2) parentData else null
                if (childData != null && childData.M) {
                    placeables[i] = measurable.C(matchParentConstraints)
                }
            }
        }
        // widthRef and heightRef are shared with NavGraphLambda case 0, which reads them again
        // when it places each child.
        return measureScope.L(
            widthRef.y,
            heightRef.y,
            emptyMap,
            NavGraphLambda(placeables, measurables, measureScope, widthRef, heightRef, this, 0)
        )
    }

    /**
     * Compares alignment and the flag, the same two fields that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxMeasurePolicy2) {
            return false
        }
        val otherAlignment = other.alignment
        if (this.alignment != otherAlignment) {
            return false
        }
        return this.propagateMinConstraints == other.propagateMinConstraints
    }

    /**
     * Combines the fields as the alignment hash times 31 plus the Boolean hash, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        val i = this.alignment.hashCode() * 31
        return this.propagateMinConstraints.hashCode() + i
    }

    override fun toString(): String {
        return StringBuilder("BoxMeasurePolicy(alignment=").append(alignment).append(", propagateMinConstraints=").append(propagateMinConstraints).append(')').toString()
    }
}
