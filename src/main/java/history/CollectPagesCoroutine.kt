package history

import V.l0_2
import velvevio.E_2
import history.k_2
import history.l_2
import java.util.ArrayList

// Collects the source's interactions and mirrors whether any enter event is still active.
class CollectPagesCoroutine(
    @JvmField val source: k_2,
    @JvmField val hasItemsState: l0_2,
) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        // A fresh list per invocation, so active enter events never carry over between
        // collections.
        val items = ArrayList<Any?>()
        (source as l_2).a.collect(
            EventCollector(items, 0, hasItemsState),
        )
    }
}
