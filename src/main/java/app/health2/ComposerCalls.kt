// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public API.
package app.health2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** r(false) closes the current replace group, r(true) the current node. */
internal fun Composer.r(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.A(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()

internal val Composer.P: Int get() = compoundKeyHash

internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** Whether the defaults computed before must be computed again. */
internal fun Composer.z(): Boolean = defaultsInvalid

internal fun Composer.endReplaceableGroup(@Suppress("UNUSED_PARAMETER") node: Boolean) = endReplaceableGroup()

/** materialize of a modifier the code passes as nullable (its default stands in when absent). */
internal fun Composer.materialize(modifier: Modifier?): Modifier = materializeModifier(modifier ?: Modifier)

/** `scope.d = block` on the scope endRestartGroup returns: the block that recomposes the call. */
internal var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("the update block is write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }

/** The read-only view of a state holder (kotlinx's ReadonlyStateFlow, internal). */
@Suppress("FunctionName")
internal fun StateFlow(flow: MutableStateFlow<*>): StateFlow<Any?> = (flow as MutableStateFlow<Any?>).asStateFlow()
