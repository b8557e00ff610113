// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public API (as in app/health2).
package app.booking.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** r(false) closes the current replace group, r(true) the current node. */
internal fun Composer.r(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.A(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()

internal val Composer.P: Int get() = compoundKeyHash

internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** `scope.d = block` on the scope endRestartGroup returns: the block that recomposes the call. */
internal var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("the update block is write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
