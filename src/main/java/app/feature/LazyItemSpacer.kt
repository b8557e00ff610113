/*
 * Supplies the content of a single lazy-list item as a function of a LazyItemScope, a Composer and
 * a changed mask, with the drawing fixed by variant. Variants 0 and 2 pass a 40 dp height modifier
 * to a_2.f. Variant 1 shows a placeholder view with 32 dp of top padding, and any other variant
 * shows the placeholder with no modifier. invoke only unboxes its arguments and forwards them to
 * RenderSpacer.
 */
package app.feature

import app.booking.ui4.BookingComposables
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

class LazyItemSpacer(val variant: Int) : (Any?, Any?, Any?) -> Any? {
    fun RenderSpacer(lazyScope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        // Nothing to lay out again when the composer can skip this group.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> {
                androidx.compose.foundation.layout.a_2.f(
                    modifier.height(40f.dp),
                    composer
                )
            }
            1 -> {
                BookingComposables.placeholderView(
                    modifier.padding(0.0f.dp, 32f.dp, 0.0f.dp, 0.0f.dp),
                    null,
                    composer,
                    6,
                    2
                )
            }
            2 -> {
                androidx.compose.foundation.layout.a_2.f(
                    modifier.height(40f.dp),
                    composer
                )
            }
            else -> {
                BookingComposables.placeholderView(
                    null,
                    null,
                    composer,
                    0,
                    3
                )
            }
        }
    }

    /**
     * All branches are the same call, so variant acts only inside RenderSpacer.
     */
    override fun invoke(lazyScope: Any?, composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> RenderSpacer(lazyScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
            1 -> RenderSpacer(lazyScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
            2 -> RenderSpacer(lazyScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
            else -> RenderSpacer(lazyScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
        }
        return Unit
    }

    /**
     * The names do not match the drawing: emptySpacer is variant 3 and falls to the placeholder
     * branch, while spacer40 and spacer40Alt draw the same 40 dp box.
     */
    companion object {
        val spacer40 = LazyItemSpacer(0)
        val paddingDivider = LazyItemSpacer(1)
        val spacer40Alt = LazyItemSpacer(2)
        val emptySpacer = LazyItemSpacer(3)
    }
}
