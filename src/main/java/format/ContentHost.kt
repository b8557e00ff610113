package format

import java.math.BigDecimal
import java.math.RoundingMode

/** Number formatting of the strength test chart. */
object ContentHost {
    /** [value] with exactly [decimals] decimals, rounded half up, in the default locale ("92,6"). */
    @JvmStatic
    fun toFixedString(decimals: Int, value: Double): String =
        String.format("%.${decimals}f", BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble())
}
