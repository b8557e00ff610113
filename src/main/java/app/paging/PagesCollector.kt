/*
 * Collects page events from the source as a flow, feeding each one into a PageEventCollector that
 * writes to the state holder, and suspends while collecting.
 */
package app.paging

import app.flow.eventFlow
import kotlinx.coroutines.CoroutineScope

internal class PagesCollector(
    private val pageEvents: PageEventSource,
    private val stateFlow: PageStateHolder,
) {
    suspend fun collect(scope: CoroutineScope) {
        eventFlow(pageEvents.events).collect(PageEventCollector(stateFlow, 2))
    }
}
