/*
 * Picks by kind how upstream is collected: kinds 0 to 7 go through a FilterCollector of the same
 * kind, and any other kind goes through EventCollector.
 */
package app.navigation

import history.EventCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

public class MappingFlow(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
	public override suspend fun collect(collector: FlowCollector<Any?>) {
		when (kind) {
			0, 1, 2, 3, 4, 5, 6, 7 -> upstream.collect(FilterCollector(collector, kind))
			else -> {
				// A new holder is made on each collect call and handed to EventCollector with kind
				// 7.
				val exception = Ref.ObjectRef<Any?>()
				upstream.collect(EventCollector(collector, 7, exception))
			}
		}
	}
}
