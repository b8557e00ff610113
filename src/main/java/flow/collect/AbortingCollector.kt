package flow.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the first emitted value and aborts the collection.
class AbortingCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stored before throwing so the value outlives the aborted collection.
        result.element = value
        throw AbortFlowException(this)
    }
}
