package app.workout.ui

import androidx.compose.runtime.MutableState
import com.bumptech.glide.c_2

// Writes of the workout editor's dialog flags (MutableState<Boolean>) as this package's callbacks
// spell them: the state's own extension and the R8-merged static c_2.k(state, value); both set the
// flag's value.

fun MutableState<Boolean>.setBooleanState(value: Boolean) = app.bodyfat.setBooleanState(this, value)

fun c_2.k(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Stores [value] in this flag state (the rewards screens' permission and picker flags write it so). */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.updateBoolean(value: Boolean) {
    (this as MutableState<Any?>).value = value
}
