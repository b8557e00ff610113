/*
 * Places measured items into a placement scope in five groups: headers and footers at the origin,
 * then start, end and extra items at heights measured up from containerHeight. Start items are
 * centred using the item width plus an alignment offset, and extra items are placed only when
 * insets is present.
 */
package app.booking.ui3

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1

class PlaceableLayoutBlock(
    headerItems: ArrayList<D0.e0_2>,
    footerItems: ArrayList<D0.e0_2>,
    startItems: ArrayList<D0.e0_2>,
    endItems: ArrayList<D0.e0_2>,
    val insets: M.k1_2?,
    val containerWidth: Int,
    val itemWidth: Int,
    val horizontalAlignment: A.q0_2,
    val measureScope: D0.o0_2,
    val containerHeight: Int,
    val itemHeight: Int,
    val extras: Int?,
    extraItems: ArrayList<D0.e0_2>,
    val details: Int?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    val headerItems: List<D0.e0_2> = headerItems
    val footerItems: List<D0.e0_2> = footerItems
    val startItems: List<D0.e0_2> = startItems
    val endItems: List<D0.e0_2> = endItems
    val extraItems: List<D0.e0_2> = extraItems

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope

        // Header/Footer items at the origin
        headerItems.forEach { Placeable.PlacementScope.d(scope, it, 0, 0) }
        footerItems.forEach { Placeable.PlacementScope.d(scope, it, 0, 0) }

        // Start items centred horizontally past the left inset, raised by itemHeight
        val startY = containerHeight - 0
        // With containerWidth 360 and itemWidth 100, startX is 130 before the alignment offset is
        // added; odd differences round down, so 361 also gives 130.
        startItems.forEach { placeable ->
            val startX = (containerWidth - itemWidth) / 2
            // The alignment offset is computed from measureScope and its layout direction, so it
            // can differ between left-to-right and right-to-left layouts.
            val dir = measureScope.layoutDirection
            val align = horizontalAlignment.a(measureScope, dir)
            Placeable.PlacementScope.d(scope, placeable, align + startX, startY - itemHeight)
        }

        // End items at the left edge, raised by extras
        endItems.forEach { placeable ->
            Placeable.PlacementScope.d(scope, placeable, 0, startY - (this.extras ?: 0))
        }

        // Extra items at the insets' x position, raised by details
        if (insets != null) {
            // When insets is null no extra item is placed at all; otherwise details must be
            // non-null or the !! throws NullPointerException, even for an empty list's absence of
            // items (it is evaluated per item only).
            extraItems.forEach { placeable ->
                val offset = details!!
                Placeable.PlacementScope.d(scope, placeable, insets.a, startY - offset)
            }
        }
        return Unit
    }
}
