package app.ui4

import java.math.BigDecimal
import java.math.RoundingMode

/** Number formatting of the health test rows, the shop prices and the exercise distances. */
object ContentHost {
    /** [value] with exactly [decimals] decimals, rounded half up, in the default locale ("3,11"). */
    @JvmStatic
    fun formatDouble(decimals: Int, value: Double): String = String.format("%.${decimals}f", roundHalfUp(decimals, value))

    /** A price with exactly [decimals] decimals, as [formatDouble]. */
    @JvmStatic
    fun getFormatDouble(decimals: Int, value: Double): String = formatDouble(decimals, value)

    /** Drops the zeros after the decimal separator and the separator itself when nothing is left ("3,10" gives "3,1", "3,00" gives "3"). */
    @JvmStatic
    fun stripTrailingZeros(text: String): String {
        if (!text.contains('.') && !text.contains(',')) {
            return text
        }
        return text.trimEnd('0').trimEnd('.', ',')
    }

    private fun roundHalfUp(decimals: Int, value: Double): Double =
        if (value.isNaN() || value.isInfinite()) value
        else BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()
}
