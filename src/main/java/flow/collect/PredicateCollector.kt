package flow.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the first value matching the predicate and aborts the collection.
class PredicateCollector(
    val predicate: suspend (Any?) -> Boolean,
    val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values failing the predicate return normally and collection continues.
        if (predicate(value)) {
            resultRef.element = value
            // Stored first; the throw then ends the collection early.
            throw AbortFlowException(this)
        }
    }
}
