/*
 * Tracks one recompose scope's link to its owner, observer and dependency records for
 * derived-state checks. It asks the owner to invalidate the scope, and tells callers whether the
 * scope still has a live observer. It also lets callers detach the scope from its owner.
 */
package app.ui.core

import collection.DependencyRecord
import collection.DependencySet

class RecomposeTracker(owner: CompositionOwner?) : ScopeObserver {

    @JvmField
    var flags = 0

    @JvmField
    var owner: ScopeOwner? = owner

    @JvmField
    var observer: ObserverRef? = null

    @JvmField
    var calculation: ((Any?, Any?) -> Any?)? = null

    @JvmField
    var valueHash = 0

    @JvmField
    var dependencies: DependencySet? = null

    @JvmField
    var currentRecord: DependencyRecord? = null

    fun hasValidObserver(): Boolean {
        if (owner != null) {
            val observer = this.observer
            if (observer != null && observer.isValid()) {
                return true
            }
        }
        return false
    }

    /**
     * The owner's invalidate result is returned as is unless it is 0; when there is no owner or
     * the result is 0, the method returns 1, so it never yields 0.
     */
    fun updateHash(value: Any?): Int {
        val owner = this.owner
        if (owner != null) {
            val result = owner.invalidate(this, value)
            if (result != 0) {
                return result
            }
        }
        return 1
    }

    /**
     * The owner releases the scope before the reference is cleared; after this call
     * hasValidObserver returns false and updateHash returns 1.
     */
    fun reset() {
        owner?.releaseScope()
        owner = null
        dependencies = null
        currentRecord = null
    }

    fun setRecomputeFlag(flag: Boolean) {
        if (flag) {
            flags = flags or 0x20
        } else {
            flags = flags and 0x20.inv()
        }
    }

    companion object {
        // True when the derived value differs from the one stored in the record.
        @JvmStatic
        fun hasChanged(state: DerivedStateObject?, record: DependencyRecord): Boolean {
            // A null state fails this cast and throws, and a missing policy falls back to
            // StructuralPolicy.DEFAULT for the comparison.
            val derived = state as DerivedStateHolder
            val policy = derived.policy
            return !(policy ?: StructuralPolicy.DEFAULT).equivalent(derived.currentRecord().result, record.valueFor(state))
        }
    }
}
