/*
 * Starts collecting the source's interactions into a kind-0 EventCollector, which tracks hover
 * state in a fresh list and publishes it to hasItemsState; the source must really be a
 * MutableInteractionSource or the cast throws.
 */
package history

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import java.util.ArrayList

// Collects the source's interactions and mirrors whether any enter event is still active.
class CollectPagesCoroutine(
    @JvmField val source: InteractionSource,
    @JvmField val hasItemsState: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = ArrayList<Any?>()
        (source as MutableInteractionSource).interactions.collect(
            EventCollector(items, 0, hasItemsState),
        )
    }
}
