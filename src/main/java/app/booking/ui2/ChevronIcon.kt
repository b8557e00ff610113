/*
 * Supplies composable lambdas that draw one of two filled chevron vectors at a 24 by 24 size. Each
 * call first checks the composer flags, then picks the path for its variant. It builds the vector
 * only while that variant's static slot is still null, stores it there, and passes it with
 * D0.n_2.g to androidx.compose.foundation.a_2.d. The built vectors sit in static fields outside
 * the class, so every instance and every later composition reuses the same object.
 */
package app.booking.ui2

import V.n_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import java.util.ArrayList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Draws the filled chevron icons (left for variant 0, right otherwise), building and caching each vector on first use.
 */
class ChevronIcon(val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Two shared instances; any variant other than 0, not only 1, takes the right-pointing branch.
     */
    companion object {
        val Right = ChevronIcon(1)
        val Left = ChevronIcon(0)
    }

    override fun invoke(
        composer: Composer,
        composerFlags: Int,
    ) {
        // Drawing is bypassed only when the masked flag bits equal 2 and composer.A() also returns
        // true; the else branch then calls P() and emits nothing.
        if ((composerFlags and 0xb) != 2 || !(composer as Composer).A()) {
            val g = D0.n_2.g
            when (variant) {
                0 -> {
                    // A non-null slot skips the whole path build, so the building cost is paid
                    // only while the slot is empty and later calls just read it.
                    var chevronLeft = com.bumptech.glide.d_2.a
                    if (chevronLeft == null) {
                        // The icon name, size and viewport go to the builder; the path is then
                        // filled with a solid black brush.
                        val builder = u0.e_2("Filled.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val color = u0.H_2.a
                        val solidBrush = SolidColor(Color(Color.Black.toULong()))
                        val pathData = PathBuilder()
                        pathData.u(15.41f, 7.41f)
                        pathData.s(14.0f, 6.0f)
                        pathData.t(-6.0f, 6.0f)
                        pathData.t(6.0f, 6.0f)
                        pathData.t(1.41f, -1.41f)
                        pathData.s(10.83f, 12.0f)
                        pathData.c()
                        u0.e_2.a(builder, pathData.z as ArrayList<*>, solidBrush)
                        chevronLeft = builder.b()
                        com.bumptech.glide.d_2.a = chevronLeft
                    }
                    androidx.compose.foundation.a_2.d(chevronLeft, null, g, null, composer, 0x6030, 0x6c)
                }
                else -> {
                    // This branch uses a separate static slot from the left branch, so building
                    // one chevron never replaces the other.
                    var chevronRight = com.bumptech.glide.e_2.y
                    if (chevronRight == null) {
                        val builder = u0.e_2("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val color = u0.H_2.a
                        val solidBrush = SolidColor(Color(Color.Black.toULong()))
                        val pathData = PathBuilder()
                        pathData.u(10.0f, 6.0f)
                        pathData.s(8.59f, 7.41f)
                        pathData.s(13.17f, 12.0f)
                        pathData.t(-4.58f, 4.59f)
                        pathData.s(10.0f, 18.0f)
                        pathData.t(6.0f, -6.0f)
                        pathData.c()
                        u0.e_2.a(builder, pathData.z as ArrayList<*>, solidBrush)
                        chevronRight = builder.b()
                        com.bumptech.glide.e_2.y = chevronRight
                    }
                    androidx.compose.foundation.a_2.d(chevronRight, null, g, null, composer, 0x6030, 0x6c)
                }
            }
        } else {
            (composer as Composer).P()
        }
    }
}
