/*
 * Renders one lazy-list item. It passes the value obtained for R.string.mytraining_header, a
 * padded modifier and the result of defaultTextStyle to v4_2.b, and it never reads the
 * LazyItemScope argument.
 */
package app.mytraining.ui

import M.v4_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import components.defaultTextStyle
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class HeaderItem(
    arity: Int,
) : Lambda<Unit>(arity), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        val intValue = p3
        // Skips only when the flags masked with 81 equal 16 and the composer is skipping. For
        // example, p3 = 16 gives 16, so the group is skipped, while p3 = 17 gives 17 and the body
        // runs.
        if ((intValue and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = com.bumptech.glide.d_2.C0(R.string.mytraining_header, composer)
            val textStyle = defaultTextStyle(composer)
            // The padding is 16 dp at start and end, 26 dp at the top and 36 dp at the bottom.
            v4_2.b(
                s,
                Modifier.padding(16f.dp, 26f.dp, 16f.dp, 36f.dp),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65532
            )
        }
    }

    companion object {
        @JvmField
        val instance = HeaderItem(3)
    }
}
