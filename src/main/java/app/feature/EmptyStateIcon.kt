/*
 * Draws a single icon as a composable function of a Composer and a changed mask, choosing the icon
 * and tint resources by variant. Only two distinct resource pairs occur: variants 0 and 2 and any
 * other value use the first pair, while 1 and 3 use the second. invoke unboxes its untyped
 * arguments and forwards them to RenderEmptyState, which checks for skipping before it draws. The
 * companion holds one shared instance for each of the variants 0 to 4.
 */
package app.feature

import app.booking.ui3.Icon2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import runtime.Composer
import runtime.ComposerImpl
import velvevio.G_2

class EmptyStateIcon(val variant: Int) : (Any?, Any?) -> Any? {
    fun RenderEmptyState(composer: Composer, changed: Int) {
        // Nothing to draw again when the composer can skip this group.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // The branches for 0, 2 and else are identical, and so are those for 1 and 3, so adding a
        // variant means picking one of these two resource pairs or adding a new one.
        when (variant) {
            0 -> {
                Icon2.icon(
                    G_2.r(2131231186, composer, 0),
                    null,
                    null,
                    kotlin.jvm.internal.k_2.j(2131099842, composer),
                    composer,
                    56,
                    4
                )
            }
            1 -> {
                Icon2.icon(
                    G_2.r(2131230999, composer, 0),
                    null,
                    null,
                    kotlin.jvm.internal.k_2.j(2131099843, composer),
                    composer,
                    56,
                    4
                )
            }
            2 -> {
                Icon2.icon(
                    G_2.r(2131231186, composer, 0),
                    null,
                    null,
                    kotlin.jvm.internal.k_2.j(2131099842, composer),
                    composer,
                    56,
                    4
                )
            }
            3 -> {
                Icon2.icon(
                    G_2.r(2131230999, composer, 0),
                    null,
                    null,
                    kotlin.jvm.internal.k_2.j(2131099843, composer),
                    composer,
                    56,
                    4
                )
            }
            else -> {
                Icon2.icon(
                    G_2.r(2131231186, composer, 0),
                    null,
                    null,
                    kotlin.jvm.internal.k_2.j(2131099842, composer),
                    composer,
                    56,
                    4
                )
            }
        }
    }

    /**
     * Every branch makes the same call, so variant has no effect here. A composer that is not a
     * Composer, or a changed that is not a Number, fails the cast with ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> RenderEmptyState(composer as Composer, (changed as Number).toInt())
            1 -> RenderEmptyState(composer as Composer, (changed as Number).toInt())
            2 -> RenderEmptyState(composer as Composer, (changed as Number).toInt())
            3 -> RenderEmptyState(composer as Composer, (changed as Number).toInt())
            else -> RenderEmptyState(composer as Composer, (changed as Number).toInt())
        }
        return Unit
    }

    /**
     * Each instance carries only its variant, so these five are shared by every caller instead of
     * allocating new ones.
     */
    companion object {
        val primaryState = EmptyStateIcon(0)
        val secondaryState = EmptyStateIcon(1)
        val tertiaryState = EmptyStateIcon(2)
        val quaternaryState = EmptyStateIcon(3)
        val defaultState = EmptyStateIcon(4)
    }
}
