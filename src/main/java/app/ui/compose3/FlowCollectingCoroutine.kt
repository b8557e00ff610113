package app.ui.compose3

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class FlowCollectingCoroutine(
    val source: () -> Any?,
    val collector: Function2<*, *, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val latest = kotlin.jvm.internal.x_2()
        // snapshotFlow emits only when the value read by source changes. The collector also
        // receives the scope and the latest-value holder.
        snapshotFlow(source).collect(SnapshotValueCollector(latest, scope, collector))
    }
}
