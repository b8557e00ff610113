/*
 * Two one-argument lambdas, chosen by lambdaType. Type 0 places a measured placeable at the offset
 * that the transition scope's content alignment gives its size inside the packed size in param2.
 * Type 1 builds a lazy list: a header item, then one item per element of the captured list, then a
 * footer item. The per-element items get their keys from an IndexedItemMapper and their content
 * from PollListItems.
 */
package app.ui.lambda

import persistent.ComposableLambda
import app.composable.ComposableLambdas
import app.layout.Placeable
import app.layout.PlaceableScope
import app.ui.lambdas.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import app.calendar.ui2.IndexedItemMapper
import app.poll.ui.PollListItems
import app.search.ItemKeyFunction
import app.search.SearchPlaceholder
import app.unit.LayoutDirection
import app.util.IntPairs
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntSize

class ListItemContent private constructor(
    val lambdaType: Int,
    val param0: Any?,
    val param1: Any?,
    val param2: Long
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(items: List<*>, packedValue: Long, itemContent: (Any?, Any?) -> Any?) :
        this(1, items, itemContent, packedValue)

    constructor(scope: ContentTransitionScope, placeable: Placeable, packedSize: Long) :
        this(0, scope, placeable, packedSize)

    override fun invoke(scope: Any?): Any? {
        when (this.lambdaType) {
            0 -> {
                val measuredChild = scope as PlaceableScope
                val alignment = (this.param0 as ContentTransitionScope).contentAlignment
                val placeable = this.param1 as Placeable
                // The child's size is aligned inside param2 with a fixed left-to-right direction,
                // so a right-to-left layout does not mirror the result.
                val constraints = IntSize(placeable.width, placeable.height)
                val direction = LayoutDirection.Ltr
                PlaceableScope.placeAtOffset(
                    measuredChild,
                    placeable,
                    alignment.align(constraints, this.param2, direction)
                )
                return Unit
            }
            else -> {
                val lazyRowScope = scope as LazyListScope
                lazyRowScope.item(content = SearchPlaceholder.header)
                val compareFunction = this.param0 as List<*>
                val item = this.param1 as (Any?, Any?) -> Any?
                val keyFunction = ItemKeyFunction.INSTANCE
                // The item count is taken from the list's size when the list is built, so items 0
                // up to that size are emitted between the header and the footer.
                val compareSize = compareFunction.size
                val indexedItemMapper = IndexedItemMapper(29, compareFunction, keyFunction)
                val pollItems = PollListItems(compareFunction, this.param2, item, 1)
                val sentinel = ComposableLambdas.sentinel
                val contentLambda = ComposableLambda(pollItems, true, -632812321)
                (lazyRowScope as LazyItemScope).items(compareSize, null, indexedItemMapper, contentLambda)
                lazyRowScope.item(content = SearchPlaceholder.footer)
                return Unit
            }
        }
    }
}
