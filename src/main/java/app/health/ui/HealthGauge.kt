@file:JvmName("HealthGauge")

package app.health.ui

import ib.ConfigInitializer

/**
 * The gauge status of a reading over the bands of its table (ib.ConfigInitializer, ascending):
 * the needle position is the reading kept inside the table's limits, the label shows the reading
 * itself, and the colour is the one of the band the position falls in (the bands meet at
 * x.9999, so a position between two bands counts for the upper one).
 */
fun healthStatusOf(value: Float, symbol: String, type: HealthType, ranges: List<*>): HealthStatus {
    val bands = ranges.filterIsInstance<ConfigInitializer>()
    val min = (bands.first().range.start as Number).toFloat()
    val max = (bands.last().range.endInclusive as Number).toFloat()
    val position = value.coerceIn(min, max)
    val band = bands.firstOrNull { position <= (it.range.endInclusive as Number).toFloat() } ?: bands.last()
    return HealthStatus(position, value, symbol, band.color, type, ranges)
}
