/*
 * Turns a three-argument callback into a layout call on the scope of a MeasureScopeImpl. Each call
 * adds the fixed offsets to the incoming x and y, passes each sum with the captured density
 * through e_2 helpers, and lays out with an empty entry map and the given measure function.
 */
package app.ui.lambdas

import collections.EmptyEntryMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.MeasureScopeBase
import layout.MeasureScopeImpl
import measure.LayoutResult

internal class MeasureOffsetLambda(
    private val owner: MeasureScopeBase,
    private val density: Long,
    private val offsetX: Int,
    private val offsetY: Int,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The generic entry casts p1 and p2 to Number and p3 to Function1, throwing on other types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke((p1 as Number).toInt(), (p2 as Number).toInt(), (p3 as Function1<Any?, Any?>))
    }

    /**
     * owner must be a MeasureScopeImpl, or the cast throws. With x 10 and offsetX 4, the value
     * handed on with density is 14.
     */
    fun invoke(x: Int, y: Int, measure: Function1<Any?, Any?>): LayoutResult {
        // Kind 0 and every other kind make the identical call.
        return when (this.kind) {
            0 -> {
                (this.owner as MeasureScopeImpl).scope.layout(com.bumptech.glide.e_2.q0(x + this.offsetX, this.density), com.bumptech.glide.e_2.p0(y + this.offsetY, this.density), EmptyEntryMap.INSTANCE, measure)
            }
            else -> {
                (this.owner as MeasureScopeImpl).scope.layout(com.bumptech.glide.e_2.q0(x + this.offsetX, this.density), com.bumptech.glide.e_2.p0(y + this.offsetY, this.density), EmptyEntryMap.INSTANCE, measure)
            }
        }
    }
}
