package formatting

/**
 * Number formatting of the screens that show measured values (the serie editor's limits and
 * loads, Google Fit's daily totals).
 */
object ContentHost {
    /** [value] rounded half up to [decimals] places, e.g. roundToDecimals(2, 19.88397) = 19.88. */
    @JvmStatic
    fun roundToDecimals(decimals: Int, value: Double): Double = roundTo(decimals, value)

    /** The number as the user reads it: locale decimal separator, no trailing zeros (72.4, 18). */
    @JvmStatic
    fun formatNumber(value: Double): String = value.text

    /** [value] rounded half up to [decimals] places, as the user reads it (5.9055 and 2 give "5.91"). */
    @JvmStatic
    fun formatDecimal(decimals: Int, value: Double): String = roundTo(decimals, value).text

    /** [value] rounded half up to [decimals] places, in whole units (1520.6 and 0 give 1521). */
    @JvmStatic
    fun formatInt(decimals: Int, value: Double): Int = roundTo(decimals, value).toInt()
}
