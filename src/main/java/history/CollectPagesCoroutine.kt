package history

import androidx.compose.runtime.MutableState
import velvevio.E_2
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import java.util.ArrayList

// Collects the source's interactions and mirrors whether any enter event is still active.
class CollectPagesCoroutine(
    @JvmField val source: InteractionSource,
    @JvmField val hasItemsState: MutableState,
) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        // A fresh list per invocation, so active enter events never carry over between
        // collections.
        val items = ArrayList<Any?>()
        (source as MutableInteractionSource).interactions.collect(
            EventCollector(items, 0, hasItemsState),
        )
    }
}
