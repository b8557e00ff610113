/*
 * Decides which state record serves a request, keeping a compatible existing record or building a
 * new one. Subclasses turn values into requests through createRecord. The replacement is a
 * ValueStateRecord for a dynamic request and an ImmutableStateRecord for any other, never a
 * NullableStateRecord.
 */
package app.ui.core

import kotlin.jvm.internal.MutableValues

abstract class StateRecordFactory(actionFunction: () -> Any?) : LoginViewModel(actionFunction) {

    abstract fun createRecord(value: Any?): StateRecordRequest

    // Reuses the previous record when it still fits the request, otherwise builds a new one.
    final override fun resolve(request: StateRecordRequest, current: StateRecord?): StateRecord =
        when (current) {
            is ValueStateRecord -> {
                // Dynamic requests keep the mutable record and push the current value into it,
                // while a non-dynamic request replaces it with an immutable one.
                if (request.isDynamic) {
                    current.state.setValue(request.currentValue())
                    current
                } else {
                    null
                }
            }
            is ImmutableStateRecord -> {
                // A dynamic request always replaces an immutable record, and equal values are
                // reused only when the request is explicit or carries a raw value.
                if ((request.isExplicit || request.rawValue != null) && !request.isDynamic && request.currentValue() == current.value) current else null
            }
            is NullableStateRecord -> {
                if (current.compute == request.compute) current else null
            }
            else -> null
        } ?: if (request.isDynamic) {
            ValueStateRecord(MutableValues.create(request.rawValue, request.policy ?: StructuralPolicy.DEFAULT))
        } else {
            ImmutableStateRecord(request.currentValue())
        }
}
