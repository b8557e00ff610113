package validation

import android.widget.EditText
import app.notification2.ThresholdSpecs
import kotlin.ranges.ClosedFloatingPointRange

/** The values the manual weight form accepts (kilograms, centimetres, BMI, percent). */
object HealthRanges {
    @Suppress("UNCHECKED_CAST")
    @JvmField val WEIGHT: ClosedFloatingPointRange<Float> = ThresholdSpecs.heightSpec as ClosedFloatingPointRange<Float>
    @JvmField val HEIGHT: IntRange = ThresholdSpecs.expandSpec
    @Suppress("UNCHECKED_CAST")
    @JvmField val IMC: ClosedFloatingPointRange<Float> = ThresholdSpecs.widthSpec as ClosedFloatingPointRange<Float>
    @Suppress("UNCHECKED_CAST")
    @JvmField val FAT: ClosedFloatingPointRange<Float> = ThresholdSpecs.collapseSpec as ClosedFloatingPointRange<Float>
    @Suppress("UNCHECKED_CAST")
    @JvmField val MUSCLE_MASS: ClosedFloatingPointRange<Float> = ThresholdSpecs.maxSpec as ClosedFloatingPointRange<Float>
}

private const val POUNDS_PER_KILOGRAM = 2.20462f

/** The decimal in this field, with a comma or a point as separator; 0 when empty or unreadable. */
fun EditText.parseDecimal(): Float = text.toString().trim().replace(',', '.').toFloatOrNull() ?: 0f

/** The weight in this field in kilograms; in imperial mode the field holds pounds. */
fun EditText.parseWeight(imperial: Boolean): Float =
    if (imperial) parseDecimal() / POUNDS_PER_KILOGRAM else parseDecimal()

/** The height in this field, in whole centimetres. */
fun EditText.parseHeight(): Int = Math.round(parseDecimal())

/**
 * The height of this feet field and the [inches] field, in whole centimetres: the two read as one number of feet
 * "a.b" (as the form fills them, and as the sign-up's height step and the scale settings read the same pair), rounded up.
 */
fun EditText.parseFeetInches(inches: EditText): Int =
    Math.ceil(("${parseDecimal().toInt()}.${inches.text.toString().trim()}".toDoubleOrNull() ?: 0.0) / 0.03280839895013123).toInt()
