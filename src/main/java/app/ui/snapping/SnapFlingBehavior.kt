/*
 * Gives snapping layout information for a LazyListState. It finds the item closest to its snap
 * point, computes the snap offset for any index, and reports whether the list can scroll either
 * way. Visible items use their measured offsets, while items off screen are estimated from the
 * average item spacing. The snapOffsetForItem lambda decides where in the viewport an item should
 * rest.
 */
package app.ui.snapping

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlin.math.roundToInt

/**
 * Negative sentinel returned when the spacing cannot be measured.
 */
private const val UnknownAverageItemSize = -1f

internal class SnapFlingBehavior(
    private val layoutState: LazyListState,
    private val snapOffsetForItem: (layoutInfo: LazyListSnapLayoutInfo, item: LazyListItemWrapper) -> Int
) : LazyListSnapLayoutInfo() {
    override fun viewportEndOffset(): Int {
        return layoutState.layoutInfo.viewportEndOffset - endContentPadding.value
    }

    /**
     * neverEqualPolicy makes every write notify readers, even when the value is unchanged.
     */
    private val endContentPadding = mutableStateOf(0, neverEqualPolicy())

    override fun snapOffsetForIndex(index: Int): Int {
        val item = layoutState.layoutInfo.visibleItemsInfo.asSequence().map(
            ::LazyListItemWrapper
        ).firstOrNull { it.index == index }
        if (item != null) {
            return item.item.offset - snapOffsetForItem.invoke(this, item)
        }
        // Returns 0 when nothing is visible.
        val currentItem = closestItem() ?: return 0
        val distanceToIndex = index - currentItem.index
        // Example: closest index 3 at offset -20, target index 7, average spacing 110 gives -20 +
        // 440 - snapOffset.
        val itemSize = averageItemSpacing() * (distanceToIndex)
        return (currentItem.item.offset + itemSize.roundToInt() - snapOffsetForItem.invoke(
            this,
            currentItem
        ))
    }

    /**
     * Holds the last visible item whose offset is at or before its snap offset, or null if there
     * is none. It is derived state, so it is recomputed only when the layout info it reads
     * changes.
     */
    private val closestItemState = derivedStateOf {
        layoutState.layoutInfo.visibleItemsInfo.asSequence()
            .map(::LazyListItemWrapper)
            .lastOrNull { it.item.offset <= snapOffsetForItem.invoke(this, it) }
    }

    override fun closestItem(): LazyListItemWrapper? = closestItemState.value

    override fun canScrollForward(): Boolean {
        val last = layoutState.layoutInfo.visibleItemsInfo.lastOrNull()
        return last?.let {
            // Forward scrolling is possible while items remain after the last visible one, or
            // while that item extends past the padded viewport end.
            it.index < layoutState.layoutInfo.totalItemsCount - 1 ||
                it.offset + it.size > viewportEndOffset()
        } ?: false
    }

    override fun canScrollBackward(): Boolean {
        val first = layoutState.layoutInfo.visibleItemsInfo.firstOrNull()
        return first?.let {
            it.index > 0 || it.offset < 0
        } ?: false
    }

    /**
     * Divides the visible extent plus one gap by the item count. Three items of size 100 at
     * offsets 0, 110 and 220 give a range of 320 and a spacing of 10, so (320 + 10) / 3 = 110.
     */
    public fun averageItemSpacing(): Float {
        val items = layoutState.layoutInfo.visibleItemsInfo
        if (items.isEmpty()) {
            return UnknownAverageItemSize
        }
        val minOffset = items.minByOrNull { it.offset } ?: return UnknownAverageItemSize
        val maxOffset = items.maxByOrNull { it.offset + it.size }
            ?: return UnknownAverageItemSize
        val lowestOffset = minOf(minOffset.offset, maxOffset.offset)
        val highestOffset = maxOf(minOffset.offset + minOffset.size, maxOffset.offset + maxOffset.size)
        val visibleItemsRange = highestOffset - lowestOffset
        return when {
            visibleItemsRange == 0 -> UnknownAverageItemSize
            else -> {
                // Gap between the first two visible items, if there are at least two
                val currentItems = layoutState.layoutInfo.visibleItemsInfo
                // The gap is measured only between the first two items, so the code assumes the
                // spacing is uniform.
                val spacing = if (currentItems.size >= 2) {
                    currentItems[1].offset - (currentItems[0].offset + currentItems[0].size)
                } else {
                    0
                }
                (visibleItemsRange + spacing) / items.size.toFloat()
            }
        }
    }
}
