/*
 * Wraps a composable lambda together with a SaveableStateHolder and, when invoked, passes both to
 * renderContent with a flags value worked out from the stored flags. Kind 0 first checks the
 * incoming change bits, while every other kind passes the stored flags with the lowest bit set.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.rendering.renderContent

internal class ComposableLambda(
    private val content: SaveableStateHolder,
    private val composableLambda: (Composer?, Int) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((p2 and 11) == 2 && p1!!.skipping) {
                    p1.skipToGroupEnd()
                    return
                }

                // The stored flags are shifted right by 3, masked with 112 and combined with 8.
                // For example, flags 896 shifts to 112, stays 112 after the mask and becomes 120.
                renderContent(content, composableLambda, p1, 8 or (flags shr 3 and 112))
            }

            else -> {
                // For example, stored flags 6 become 7. The incoming p2 is ignored on this path.
                renderContent(content, composableLambda, p1, flags or 1)
            }
        }
    }
}
