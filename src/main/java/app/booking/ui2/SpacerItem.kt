/*
 * Adds a vertical gap to a lazy list. invoke may skip when the composer allows it; otherwise its
 * only call passes a Modifier with the chosen height to androidx.compose.foundation.layout.a_2.f.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

/**
 * Lazy list item that only holds a spacer: 16 for variant 0, 48 for the other variant.
 */
class SpacerItem(val variant: Int) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Spacer48 has variant 1, but any nonzero variant gives the 48 dp height.
     */
    companion object {
        val Spacer16 = SpacerItem(0)
        val Spacer48 = SpacerItem(1)
    }

    override fun invoke(
        @Suppress("UNUSED_PARAMETER") lazyItemScope: LazyItemScope,
        composer: Composer,
        composerFlags: Int,
    ) {
        // Skipping is considered only when the masked bits equal 16. Flags 16 give 0x10 and may
        // skip; flags 17 give 0x11 and always compose.
        if ((composerFlags and 0x51) == 16) {
            val composer2 = composer as Composer
            if (composer2.skipping) {
                composer2.skipToGroupEnd()
                return
            }
        }
        val spacerModifier = Modifier
        when (variant) {
            0 -> {
                androidx.compose.foundation.layout.a_2.f(
                    spacerModifier.height(16f.dp), composer
                )
            }
            else -> {
                androidx.compose.foundation.layout.a_2.f(
                    spacerModifier.height(48f.dp), composer
                )
            }
        }
    }
}
