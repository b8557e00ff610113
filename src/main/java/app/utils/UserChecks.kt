package app.utils

import app.notification2.BindingAdapters
import app.notification2.ThresholdSpecs

/** The heights (whole centimetres) the scale can weigh a member with. */
@JvmField val VALID_HEIGHT_RANGE: IntRange = ThresholdSpecs.expandSpec

/** Whole years since [date], read with [pattern]. */
fun getAge(date: String, pattern: String): Int = BindingAdapters.getAge(date, pattern)
