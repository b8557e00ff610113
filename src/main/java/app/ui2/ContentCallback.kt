/*
 * Holds one animated value and exposes it as Compose State, starting at initialValue. The start
 * and end values are fixed into the AnimationLoop when the object is built, so later changes to
 * those fields do not rebuild it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class ContentCallback(
    val scope: MealsHolder,
    initialValue: Number,
    targetValue: Number,
    val converter: ValueConverter,
    animationSpec: LoopSpec,
) : State<Any?> {
    // Animation state
    var startValue: Any? =
        initialValue
    var endValue: Any? =
        targetValue
    val valueState: MutableState<Any?> = mutableStateOf<Any?>(initialValue)
    var lastFrameTime = 0L
    var isRunning = false
    var isFinished = false

    // Animation loop
    var animation = AnimationLoop(animationSpec, converter, startValue, endValue, null)

    /**
     * Reads go through valueState, so Compose readers are notified when valueState is written.
     */
    override val value: Any?
        get() = valueState.value

}
