/*
 * Suspend block that turns reads of source into a snapshotFlow and collects each emitted value
 * with a SnapshotValueCollector built from collector, the calling scope and one holder.
 */
package app.ui.compose3

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FlowCollectingCoroutine(
    val source: () -> Any?,
    val collector: Function2<*, *, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The holder starts with a null element and lasts for the whole collection.
        val latest = Ref.ObjectRef()
        snapshotFlow(source).collect(SnapshotValueCollector(latest, scope, collector))
    }
}
