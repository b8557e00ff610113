package app.formatting

import formatting.text

/** Number formatting of the weighing history rows. */
object ContentHost {
    /** [value] rounded half up to [decimals] places. */
    @JvmStatic
    fun formatNumber(decimals: Int, value: Double): Double = formatting.roundTo(decimals, value)

    /** The number as the user reads it: locale decimal separator, no trailing zeros (72.4, 18). */
    @JvmStatic
    fun parseQuery(value: Double): String = value.text
}
