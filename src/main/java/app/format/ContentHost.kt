package app.format

import formatting.text

/** The app's number formatting for the Java screens (weight history rows, health-test measures). */
object ContentHost {
    /** [value] rounded half up to [decimals] places. */
    @JvmStatic
    fun round(decimals: Int, value: Double): Double = formatting.roundTo(decimals, value)

    /** [value] rounded half up to [decimals] places. */
    @JvmStatic
    fun roundTo(decimals: Int, value: Double): Double = formatting.roundTo(decimals, value)

    /** The number as the user reads it: locale decimal separator, no trailing zeros (72.4, 18.3). */
    @JvmStatic
    fun formatDecimal(value: Double): String = value.text
}
