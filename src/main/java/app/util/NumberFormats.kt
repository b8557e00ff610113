package app.util

import formatting.text

/** Number formatting of the weight part data (the gap to the next range). */
object NumberFormats {
    /** The number as the user reads it: locale decimal separator, no trailing zeros. */
    @JvmStatic
    fun format(value: Double): String = value.text

    /** [value] rounded half up to [decimals] places. */
    @JvmStatic
    fun roundTo(decimals: Int, value: Double): Double = formatting.roundTo(decimals, value)
}
