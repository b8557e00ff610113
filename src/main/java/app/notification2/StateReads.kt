package app.notification2

import androidx.compose.runtime.MutableState

/** The number this state holds, as an Int (BindingAdapters.stateIndex; the interval editor's time fields). */
fun MutableState<*>.readIntValue(): Int = BindingAdapters.stateIndex(this)

/** The number this state holds, as an Int (BindingAdapters.offsetIndex). */
fun MutableState<*>.readIntState(): Int = BindingAdapters.offsetIndex(this)
