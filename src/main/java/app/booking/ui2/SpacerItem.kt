package app.booking.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import mh.f_2
import androidx.compose.ui.Modifier

/**
 * Lazy list item that only holds a spacer: 16 for variant 0, 48 for the other variant.
 */
class SpacerItem(val variant: Int) : Lambda<Unit>(3), f_2<androidx.compose.foundation.lazy.a_2, Composer, Int, Unit> {

    /**
     * Shared instances so each spacer size is built once.
     */
    companion object {
        val Spacer16 = SpacerItem(0)
        val Spacer48 = SpacerItem(1)
    }

    override fun invoke(
        @Suppress("UNUSED_PARAMETER") lazyItemScope: androidx.compose.foundation.lazy.a_2,
        composer: Composer,
        composerFlags: Int,
    ) {
        // When only the "unchanged" bits of the flags are set and the composer reports it may
        // skip, the previous output is kept and nothing is emitted.
        if ((composerFlags and 0x51) == 16) {
            val composer2 = composer as Composer
            if (composer2.A()) {
                composer2.P()
                return
            }
        }
        val spacerModifier = Modifier
        // Any variant other than 0 gets the 48 spacer, not only 1.
        when (variant) {
            0 -> {
                androidx.compose.foundation.layout.a_2.f(
                    d_2.d(spacerModifier, 16f), composer
                )
            }
            else -> {
                androidx.compose.foundation.layout.a_2.f(
                    d_2.d(spacerModifier, 48f), composer
                )
            }
        }
    }
}
