/*
 * A one-argument placement lambda whose kind, fixed by the chosen constructor, selects how
 * children are positioned. The kind-0 constructor stores a single placeable, a measurable, sizes
 * and a BoxMeasurePolicy2, and placement passes these to BoxPlacement.placeInBox together with the
 * policy's alignment. The kind-1 constructor stores an array of placeables, a MeasurePolicy and an
 * IntArray, and placement aligns each child within spacing. Several fields are typed Any and are
 * cast back in place by kind, so kind must match the constructor used. invoke unwraps the
 * PlacementContext and forwards it to place.
 */
package app.ui.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import layout.LayoutScope
import layout.MeasurableItem
import layout.PlaceableItem
import layout.PlacementContext

/** Two placement bodies sharing one class; [kind] selects which one runs. */
class PlaceChildren: Lambda<Any>, Function1<Any?, Any?> {
    @JvmField val kind: Int
    /**
     * Holds a PlaceableItem for kind 0 and an Array<PlaceableItem?> for kind 1.
     */
    @JvmField val placeables: Any
    /**
     * Holds a MeasurableItem for kind 0 and a MeasurePolicy for kind 1.
     */
    @JvmField val arrangement: Any
    @JvmField val scope: LayoutScope
    /**
     * For kind 1 this is the width each child is aligned within.
     */
    @JvmField val spacing: Int
    @JvmField val totalSize: Int
    /**
     * Holds a BoxMeasurePolicy2 for kind 0 and an IntArray with one position value per child for
     * kind 1.
     */
    @JvmField val sizes: Any
    constructor(
        placeable: PlaceableItem,
        arrangement: MeasurableItem,
        scope: LayoutScope,
        spacing: Int,
        totalSize: Int,
        alignment: BoxMeasurePolicy2
    ): super(1) {
        kind = 0
        this.placeables = placeable
        this.arrangement = arrangement
        this.scope = scope
        this.spacing = spacing
        this.totalSize = totalSize
        sizes = alignment
    }
    constructor(
        placeables: Array<PlaceableItem?>,
        policy: MeasurePolicy,
        spacing: Int,
        scope: LayoutScope,
        sizes: IntArray
    ): super(1) {
        kind = 1
        this.placeables = placeables
        this.arrangement = policy
        this.spacing = spacing
        this.totalSize = 0
        this.scope = scope
        this.sizes = sizes
    }

    fun place(placementScope: PlacementContext) {
        when (kind) {
            0 -> {
                BoxPlacement.placeInBox(
                    placementScope,
                    placeables as PlaceableItem,
                    arrangement as MeasurableItem,
                    scope.layoutDirection,
                    spacing,
                    totalSize,
                    (sizes as BoxMeasurePolicy2).alignment
                )
            }
            else -> {
                // The index advances in step with the array, so sizes needs at least as many
                // entries as there are placeables, or the read below throws.
                var index = 0
                val arrangement = arrangement as MeasurePolicy
                val sizes = sizes as IntArray
                (placeables as Array<PlaceableItem?>).forEach { placeable ->
                    placeable!!
                    val alignment = (placeable.parentData() as? ChildParentData)?.crossAxisAlignment
                    val layoutDirection = scope.layoutDirection
                    // a child's own alignment wins over the policy's default
                    val offset = if (alignment != null) {
                        // The free space is spacing minus the child's width, for example 100 − 40
                        // = 60, and alignment picks the offset within it.
                        alignment.align(spacing - placeable.width, layoutDirection)
                    } else {
                        // The policy's alignment gets the same free space as the range from 0 to
                        // spacing − width.
                        arrangement.horizontalAlignment.align(0, spacing - placeable.width, layoutDirection)
                    }
                    // The aligned offset and this child's entry in sizes are passed as the two
                    // position values.
                    PlacementContext.place(placementScope, placeable, offset, sizes[index])
                    index++
                }
            }
        }
    }

    override fun invoke(a: Any?): Any {
        // Any argument that is not a PlacementContext fails this cast with ClassCastException.
        place(a as PlacementContext)
        return Unit
    }
}
