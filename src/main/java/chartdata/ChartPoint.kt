package chartdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point of a line chart (a LineChartEntry's entries, which it writes into its parcel): [x] the
 * position on the axis, [y] the value, [index] its place in the data set (the exercise history
 * numbers its points in order, to match the axis and marker labels).
 */
@Parcelize
class ChartPoint(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField var index: Int,
) : Parcelable {
    constructor(x: Float, y: Float) : this(x, y, 0)
}
