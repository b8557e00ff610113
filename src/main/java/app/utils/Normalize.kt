package app.utils

import java.text.Normalizer

private val combiningMarks = Regex("\\p{InCombiningDiacriticalMarks}+")

/**
 * The text without its accents ("José Peña" gives "Jose Pena"), so a search typed without them
 * still finds names written with them.
 */
fun String.normalize(): String = combiningMarks.replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
