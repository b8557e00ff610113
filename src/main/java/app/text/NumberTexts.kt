package app.text

import formatting.roundTo
import formatting.text

/** This number rounded half up to two decimals, as the user reads it (37.456 gives "37.46", 40.0 gives "40"). */
fun Double.formatNumber(): String = roundTo(2, this).text
