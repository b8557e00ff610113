package ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Measure policy of the wrapping row: items are placed left to right and wrap to a new
 * row when the width runs out. When the height runs out, the [arrangement] slot is
 * composed with the number of items not placed yet and placed instead of them.
 */
class FlowRowMeasure(
    val spacing: Dp,
    val content: @Composable () -> Unit,
    val arrangement: @Composable (Int) -> Unit
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // Items are measured with the minimum width and height relaxed to zero.
        val itemConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Truncated to whole pixels. For example, 6.dp at density 2.75 is 16.5 and becomes 16.
        val spacingPx = with(scope) { spacing.toPx() }.toInt()

        val contentMeasurables = scope.subcompose("content", content)
        val rawPlacements = ArrayList<Pair<Placeable, IntOffset>>() // placeable, position
        var offset = IntOffset(0, 0)

        for (index in contentMeasurables.indices) {
            // The wrap check below requires offset.x > 0, so an item wider than maxWidth at the
            // start of a row is placed there rather than wrapped again.
            val placeable = contentMeasurables[index].measure(itemConstraints)
            // Wrap to the next row when this item would overflow the available width.
            if (offset.x > 0 && offset.x + placeable.width > itemConstraints.maxWidth) {
                // The next row's height is taken from this item. With maxHeight 100, height 40 and
                // spacing 8, the second row starts at 48 and ends at 88, so it fits. A third row
                // would start at 96 and end at 136, so it overflows.
                val nextY = offset.y + placeable.height + spacingPx
                if (placeable.height + nextY > itemConstraints.maxHeight) {
                    // No vertical room left: the overflow slot stands in for the remaining items.
                    var overflowPlaceable: Placeable
                    do {
                        // Counts every item not in rawPlacements, including the one just measured.
                        val remaining = contentMeasurables.size - rawPlacements.size
                        // The count is also the subcompose slot id, so a different count composes
                        // a separate slot.
                        overflowPlaceable = scope.subcompose(remaining) { arrangement(remaining) }[0]
                            .measure(itemConstraints)
                        val wraps = offset.x > 0 && offset.x + overflowPlaceable.width > itemConstraints.maxWidth
                        if (wraps) {
                            offset = rawPlacements.removeAt(rawPlacements.lastIndex).second
                        }
                    } while (wraps)
                    // Placed at the current offset on the last row that fits. The break leaves the
                    // remaining items unmeasured and unplaced.
                    rawPlacements.add(Pair(overflowPlaceable, offset))
                    break
                }
                offset = IntOffset(0, nextY)
            }
            rawPlacements.add(Pair(placeable, offset))
            offset = offset.copy(x = offset.x + placeable.width + spacingPx)
        }

        // The right edge of the widest row, never below minWidth. Empty content gives minWidth.
        val totalWidth = maxOf(
            constraints.minWidth,
            rawPlacements.maxOfOrNull { it.first.width + it.second.x } ?: 0
        )
        // Height comes from the last placement alone: its top plus its own height.
        val lastPlacement = rawPlacements.lastOrNull()
        val totalHeight = maxOf(
            constraints.minHeight,
            if (lastPlacement != null) lastPlacement.first.height + lastPlacement.second.y else 0
        )

        return scope.layout(totalWidth, totalHeight) {
            rawPlacements.forEach { (placeable, position) ->
                placeable.place(position)
            }
        }
    }
}
