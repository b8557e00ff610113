package utils

import android.widget.EditText
import app.notification2.ThresholdSpecs
import validation.parseFeetInches

/** The values the diet form accepts: weight in kilograms, height in whole centimetres. */
object Constants {
    @JvmField val WEIGHT_RANGE: ClosedFloatingPointRange<Double> = 1.0..200.9
    @JvmField val HEIGHT_RANGE: IntRange = ThresholdSpecs.expandSpec
}

private fun EditText.decimal(): Double = text.toString().trim().replace(',', '.').toDoubleOrNull() ?: 0.0

/** The weight in [field] in kilograms; with [imperial] the field holds pounds. */
fun getWeightValue(field: EditText, imperial: Boolean): Double =
    if (imperial) field.decimal() / 2.20462 else field.decimal()

/** The height in [field], in whole centimetres. */
fun getHeightValue(field: EditText): Int = Math.round(field.decimal()).toInt()

/** The height of the [feet] and [inches] fields, in whole centimetres: one number of feet "a.b", as the form fills them (validation.parseFeetInches). */
fun getHeightFromFeetAndInches(feet: EditText, inches: EditText): Int = feet.parseFeetInches(inches)
