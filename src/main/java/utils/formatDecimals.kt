package utils

/**
 * [value] with exactly [decimals] decimal places, in the default locale's format: 72.45 with 1 gives
 * "72,5" on a Spanish device (callers that parse it replace the comma first).
 */
fun formatDecimals(decimals: Int, value: Double): String = String.format("%.${decimals}f", value)
