package formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** [value] rounded half up to [decimals] places, e.g. roundTo(2, 5.9055) = 5.91. */
fun roundTo(decimals: Int, value: Double): Double =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** [value] rounded half up to [decimals] places, as written in its shortest decimal form. */
fun formatFixed(decimals: Int, value: Number): Double =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * The number as the user reads it: the default locale's decimal separator, no grouping and no
 * trailing zeros (5.0 gives "5", 5.91 gives "5,91" in Spanish).
 */
val Number.text: String
    get() = DecimalFormat("0.##########").format(this)
