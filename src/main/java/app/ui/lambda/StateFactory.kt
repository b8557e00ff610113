/*
 * Mode 0 reports whether the argument differs from the holder's current value; other modes expect
 * an EffectScope and wrap the holder in a StateEffectResult.
 */
package app.ui.lambda

import compose.EffectScope
import kotlin.jvm.internal.Lambda
import app.bodyfat.ScreenComposables
import transition.StateEffectResult
import transition.StateHolder

class StateFactory(@JvmField val state: StateHolder, @JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (mode) {
        0 -> !ScreenComposables.valuesEqual(param, state.current.value)
        1 -> {
            param as EffectScope
            // This branch always passes 0, and the else branch (mode 2, negative or any other)
            // always passes 1.
            StateEffectResult(state, if (mode == 1) 0 else 1)
        }
        else -> {
            param as EffectScope
            StateEffectResult(state, if (mode == 1) 0 else 1)
        }
    }
}
