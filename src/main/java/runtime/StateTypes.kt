// More runtime names the decompiled files write for the real Compose runtime types: each is the real
// androidx.compose.runtime type under the name the code spells (no look-alike).
package runtime

typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>

typealias ValueState<T> = androidx.compose.runtime.State<T>

typealias MutableIntState = androidx.compose.runtime.MutableIntState

typealias MutableIntStateImpl = androidx.compose.runtime.MutableIntState

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

typealias EffectHandle = androidx.compose.runtime.DisposableEffectResult

/** The applier check of an expanded Layout: `applier is Applier<*>`. */
typealias UiApplier = androidx.compose.runtime.Applier<*>
