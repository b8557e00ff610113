/*
 * Builds a picker's lazy list content and, on each build, updates the shared scrollOffset from the
 * list layout. While the list is idle it records the first visible index in lastIndex. During a
 * scroll it compares the visible range with that index and the item count, and uses
 * computeScrollOffset except at the list ends.
 */
package ui.scroll

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import scrolling.computeScrollOffset

class PickerListBuilder(
    val scope: CoroutineScope,
    val scrollIndex: MutableState<Number>,
    val listState: LazyListState,
    val visibleFlag: MutableState<Boolean>,
    val lastIndex: MutableState<Number>,
    val visibleFraction: MutableState<Number>,
    val scrollOffset: MutableState<Number>,
    val items: List<Any>,
    val config: PickerConfig,
    val content: (LazyListScope) -> Unit,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(lazyScope: LazyListScope) {
        // A new ScrollEffect coroutine is launched on every invocation of this builder.
        scope.launch { ScrollEffect(scrollIndex).execute() }
        val activeItemIsLast: Boolean
        val itemsIndexRange: IntRange

        if (!listState.isScrollInProgress) {
            // While idle, remember the first visible item
            visibleFlag.value = true
            if (listState.layoutInfo.visibleItemsInfo.isNotEmpty())
                lastIndex.value =
                    listState.layoutInfo.visibleItemsInfo.first().index
        } else {
            // The offset is only computed once visibleFlag is set, which the idle branch does. A
            // zero visibleFraction skips the update and keeps the previous scrollOffset.
            if (listState.isScrollInProgress && (visibleFlag.value as Boolean)) {
                if (visibleFraction.value.toFloat() != 0f) {
                    // True when the first visible item is at or after the index recorded while
                    // idle.
                    val activeItemIsNotFirst = lastIndex.value.toInt() <= listState
                        .layoutInfo
                        .visibleItemsInfo
                        .first()
                        .index
                    activeItemIsLast = listState
                        .layoutInfo
                        .visibleItemsInfo
                        .last()
                        .index == items.lastIndex

                    itemsIndexRange =
                        listState.layoutInfo.visibleItemsInfo.first().index..listState.layoutInfo
                            .visibleItemsInfo.last().index

                    // Past the first item at the list end, the offset is visibleFraction minus one
                    // cell's share of it. For example, 1.0 with visibleCount 5 gives 0.8.
                    // Otherwise computeScrollOffset decides.
                    if (activeItemIsNotFirst && itemsIndexRange.first != 0) {
                        if (activeItemIsLast)
                            scrollOffset.value =
                                visibleFraction.value.toFloat() - visibleFraction.value.toFloat() / config.layout.visibleCount
                        else {
                            val computedScrollOffset = computeScrollOffset(
                                listState = listState,
                                size = items.size,
                                fling = visibleFraction,
                                cellCount = config.layout.visibleCount
                            )

                            scrollOffset.value = computedScrollOffset
                        }
                    } else if (itemsIndexRange.first == 0) {
                        scrollOffset.value = 0.0f
                    } else {
                        // When the first visible item has moved before the recorded index,
                        // computeScrollOffset is used as well.
                        val computedScrollOffset = computeScrollOffset(
                            listState = listState,
                            size = items.size,
                            fling = visibleFraction,
                            cellCount = config.layout.visibleCount
                        )
                        scrollOffset.value = computedScrollOffset
                    }
                }
            }
        }

        // Items are added after the offset update, whichever branch ran.
        content(lazyScope)
    }
}
