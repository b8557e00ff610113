/*
 * A Compose content lambda with two shared instances. EMPTY (kind 0) emits nothing. DEFAULT (any
 * other kind) shows ThemedContent with the fast animation spec unless the composer can skip the
 * group.
 */
package app.diary.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.booking.ui4.ThemedContent

class ComponentPreviewContent(val kind: Int) : (Composer, Int) -> Unit {

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The usual Compose check that no inputs changed. When the composer is also
                // skipping, the group is skipped; kind 0 has nothing to emit in either case.
                if ((changed and 0xb) == 2) {
                    val r = composer as ComposerImpl
                    if (r.skipping) r.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val r = composer as ComposerImpl
                    if (r.skipping) {
                        r.skipToGroupEnd()
                        // Returning here keeps ThemedContent out of a skipped group.
                        return
                    }
                }
                ThemedContent(AnimationSpecs.FAST_SPEC, composer, 6)
            }
        }
    }

    override operator fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)

    companion object {
        val EMPTY = ComponentPreviewContent(0)
        val DEFAULT = ComponentPreviewContent(1)
    }
}
