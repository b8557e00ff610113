package flow.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the first value matching the predicate and aborts the collection.
class SuspendingPredicateCollector(
    val predicate: suspend (Any?) -> Boolean,
    val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Non-matching values return normally, so collection goes on.
        if (predicate(value)) {
            resultRef.element = value
            // Stored first; the throw then stops any further emission.
            throw AbortFlowException(this)
        }
    }
}
