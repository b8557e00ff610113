package forms

import androidx.compose.runtime.MutableState

/** The index a picker's state holds (the position of the chosen option). */
fun MutableState<*>.toSelectedIndex(): Int = (value as Number).toInt()
