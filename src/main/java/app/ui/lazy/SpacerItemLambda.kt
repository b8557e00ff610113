/*
 * Renders a fixed-height spacer as a lazy-list item, with kind choosing the height: kind 0 gives
 * 16 dp and any other kind gives 32 dp. invoke unboxes the three arguments and hands them to
 * renderSpacer, which may skip the item when recomposition allows it. smallSpacerItem and
 * largeSpacerItem are the two shared instances.
 */
package app.ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class SpacerItemLambda(val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    fun renderSpacer(item: LazyItemScope, composer: Composer, changed: Int) {
        val spacerModifier = Modifier
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This is the kind-0 height; the else branch repeats the same skip check and
                // differs only in using 32 dp.
                androidx.compose.foundation.layout.a_2.f(spacerModifier.height(16.dp), composer)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(spacerModifier.height(32.dp), composer)
            }
        }
    }

    /**
     * changed arrives boxed and is converted with toInt, so a non-Number value throws
     * ClassCastException; both branches do the same work.
     */
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val a2 = item as LazyItemScope
                renderSpacer(a2, composer as Composer, (changed as Number).toInt())
                return Unit
            }
            else -> {
                val a2 = item as LazyItemScope
                renderSpacer(a2, composer as Composer, (changed as Number).toInt())
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val smallSpacerItem = SpacerItemLambda(0)

        @JvmField
        val largeSpacerItem = SpacerItemLambda(1)
    }
}
