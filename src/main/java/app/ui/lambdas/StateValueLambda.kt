/*
 * Produces a value from a StateHolder each time it is invoked, converting the holder's current
 * value according to the captured kind. No result is cached, so every call sees the latest state,
 * and a value of the wrong type throws a ClassCastException.
 */
package app.ui.lambdas

import animation.ValueConverter
import app.ui.compose2.OffsetConverters
import app.ui2.ImageSource2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import geometry.OffsetValue
import grid.GridIntervalContent
import kotlin.jvm.internal.Lambda
import layout.ItemProvider
import runtime.StateHolder

internal class StateValueLambda(
    private val source: StateHolder,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reads source.getValue() once per call, so later changes to the holder show up on the next
     * invoke.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            // Wraps the current Function1 in fresh interval content on every read.
            0 -> ListIntervalContent(source.getValue() as Function1<Any?, Any?>)
            1 -> GridIntervalContent(source.getValue() as Function1<Any?, Any?>)
            // Kind 2 runs the stored Function0 and casts its result, so the provider is rebuilt
            // from the current function on each read.
            2 -> (source.getValue() as Function0<Any?>).invoke() as ItemProvider
            3 -> source.getValue() as Boolean
            // Copies only the packed field into a new OffsetValue.
            4 -> OffsetValue((source.getValue() as OffsetValue).packed)
            5 -> {
                // The converter is read but its value is not used.
                val converter: ValueConverter = OffsetConverters.converter
                OffsetValue((source.getValue() as OffsetValue).packed)
            }
            6 -> source.getValue() as ImageSource2
            // Kind 7, like the fallback, is true only for a value strictly above zero: 0.5 gives
            // true, while 0 and -1 give false.
            7 -> (source.getValue() as Number).toFloat() > 0.0f
            else -> (source.getValue() as Number).toFloat() > 0.0f
        }
    }
}
