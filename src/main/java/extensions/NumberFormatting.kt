package extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** [value] rounded half up to [decimals] places. */
fun roundDecimals(decimals: Int, value: Double): Double =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** Two decimals with the default locale's separator, e.g. 5.9 gives "5.90" ("5,90" in Spanish). */
fun Double.twoDigitsFormat(): String = String.format("%.2f", this)
