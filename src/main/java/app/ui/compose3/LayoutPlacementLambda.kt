/*
 * Fills two unrelated roles chosen by `kind`. Kinds 0 and 1 place rows of measured Placeables, and
 * kind 2 snaps a value to a range and its steps and reports it. The public constructors decide
 * what each shared field holds, and invoke casts the fields back. Placement returns Unit, while
 * the value path returns whether the value changed.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs

class LayoutPlacementLambda private constructor(
    val kind: Int,
    val rows: Any,
    val density: Any?,
    val spacing: Float,
    val alignment: Int,
    val sizes: Any
) : (Any?) -> Any {

    constructor(
        rows: ArrayList<*>,
        density: MeasureScope,
        spacing: Float,
        alignment: Int,
        sizes: ArrayList<*>,
        kind: Int
    ) : this(kind, rows, density, spacing, alignment, sizes)

    /**
     * For kind 2, rows holds the range, density the optional finished callback, spacing the
     * current value, alignment the step count and sizes the change callback.
     */
    constructor(
        range: ClosedFloatingPointRange<Float>,
        steps: Int,
        value: Float,
        onValueChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?
    ) : this(2, range, onValueChangeFinished, value, steps, onValueChange)

    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0, 1 -> {
                placeChildren(arg as Placeable.PlacementScope)
                Unit
            }
            else -> setProgress((arg as Number).toFloat())
        }
    }

    private fun setProgress(targetValue: Float): Boolean {
        val range = rows as ClosedFloatingPointRange<Float>
        var newValue = targetValue.coerceIn(range.start, range.endInclusive)
        // Snaps the value to the nearest step when steps are set
        if (alignment > 0) {
            var distance = Float.MAX_VALUE
            var snapped = newValue
            // With n steps there are n + 2 evenly spaced candidates, ends included. For range 0..1
            // with 3 steps they are 0, 0.25, 0.5, 0.75 and 1, so 0.3 snaps to 0.25. Because of <=,
            // a later candidate wins a tie, so 0.125 snaps to 0.25.
            for (i in 0..alignment + 1) {
                val stepValue = lerp(range.start, range.endInclusive, i.toFloat() / (alignment + 1))
                if (abs(stepValue - newValue) <= distance) {
                    distance = abs(stepValue - newValue)
                    snapped = stepValue
                }
            }
            newValue = snapped
        }
        // An unchanged value returns false without callbacks. Otherwise the change callback runs
        // first, then the finished callback if present, and true is returned.
        if (newValue == spacing) {
            return false
        }
        (sizes as (Float) -> Unit).invoke(newValue)
        (density as (() -> Unit)?)?.invoke()
        return true
    }

    private fun placeChildren(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                val rowList = rows as List<List<Placeable>>
                val measureDensity = density as Density
                val crossPositions = sizes as List<Int>
                for ((rowIndex, row) in rowList.withIndex()) {
                    // Each item's width gets the spacing, rounded from dp to pixels, unless it is
                    // last in its row. With density 1, widths 40 and 60 and spacing 8, this gives
                    // 48 and 60.
                    val rowWidths = IntArray(row.size) { index ->
                        row[index].width + if (index < row.size - 1) with(measureDensity) { Dp(spacing).roundToPx() } else 0
                    }
                    val positions = IntArray(row.size) { 0 }
                    // alignment is the total size to arrange within. With total 200, the sizes 48
                    // and 60 are packed at the far edge at positions 92 and 140. Each row's cross
                    // position comes from sizes at the row index.
                    with(Arrangement.Bottom) { measureDensity.arrange(alignment, rowWidths, positions) }
                    for ((colIndex, item) in row.withIndex()) {
                        with(scope) { item.place(positions[colIndex], crossPositions[rowIndex]) }
                    }
                }
            }
            else -> {
                val rowList = rows as List<List<Placeable>>
                val measureScope = density as MeasureScope
                val crossPositions = sizes as List<Int>
                for ((rowIndex, row) in rowList.withIndex()) {
                    val itemHeights = IntArray(row.size) { index ->
                        row[index].width + if (index < row.size - 1) with(measureScope) { Dp(spacing).roundToPx() } else 0
                    }
                    val positions = IntArray(row.size) { 0 }
                    val layoutDirection = measureScope.layoutDirection
                    // Kind 1 uses Arrangement.End, which also receives the layout direction, so
                    // the resulting positions depend on it.
                    with(Arrangement.End) { measureScope.arrange(alignment, itemHeights, layoutDirection, positions) }
                    for ((colIndex, item) in row.withIndex()) {
                        with(scope) { item.place(positions[colIndex], crossPositions[rowIndex]) }
                    }
                }
            }
        }
    }
}
