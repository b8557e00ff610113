package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The tap of a workout list row (an R8-merged click lambda). Built with a callback, it hands the
 * row's item to it (the my-training rows of the home tab); built with kind 22 and the list's
 * selection state, it makes the row's exercise the selected one (the exercise rows of the booking
 * workout list).
 */
class WorkoutClickHandler private constructor(
    private val item: Any?,
    private val kind: Int,
    private val selection: State<*>?,
    private val callback: ((Any?) -> Unit)?,
) : () -> Unit {

    constructor(item: Any?, kind: Int, selection: State<*>) : this(item, kind, selection, null)

    constructor(item: Any?, callback: (Any?) -> Unit) : this(item, -1, null, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            22 -> (selection as MutableState<Any?>).value = item
            else -> callback!!.invoke(item)
        }
    }
}
