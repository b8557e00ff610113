/*
 * Adapts a ColorSource function to the interface it implements: a() invokes the function and
 * returns the Color's a, while equality and hashing go by the wrapped function.
 */
package app.booking.ui3

import androidx.compose.ui.graphics.Color
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter

class ColorSupplier(source: ColorSource) : o0.x_2, FunctionAdapter {
    val source: Function0<*> = source

    override fun a(): Long {
        val obj = source
        return (obj.invoke() as Color).a
    }

    override fun c(): Function<*> = source

    override fun equals(other: Any?): Boolean =
        other is o0.x_2 && other is FunctionAdapter && source == other.c()

    override fun hashCode(): Int = source.hashCode()
}
