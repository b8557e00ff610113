package app.booking.ui3

import androidx.compose.ui.graphics.Color

class ColorSupplier(source: ColorSource) : o0.x_2, kotlin.jvm.internal.g_2 {
    val source: mh.a_2<*> = source

    override fun a(): Long {
        val obj = source
        return (obj.invoke() as Color).a
    }

    override fun c(): Zg.e_2<*> = source

    /**
     * Equality goes only through the wrapped source, so two suppliers around the same source
     * compare equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is o0.x_2 && other is kotlin.jvm.internal.g_2 && source == other.c()

    override fun hashCode(): Int = source.hashCode()
}
