package util

import java.math.BigDecimal
import java.math.RoundingMode

/** Number formatting of the line charts' axis bounds. */
object ContentHost {
    /** [value] with exactly [decimals] decimals, rounded half up, in the default locale ("13,20"). */
    @JvmStatic
    fun formatFloat(decimals: Int, value: Float): String =
        if (value.isNaN() || value.isInfinite()) String.format("%.${decimals}f", value)
        else String.format("%.${decimals}f", BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble())
}
