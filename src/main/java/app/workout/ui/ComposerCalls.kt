// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public Composer API.
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** r(false) closes the current replace group, r(true) the current node. */
internal fun Composer.r(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.A(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()

internal val Composer.P: Int get() = compoundKeyHash

internal fun Composer.V(key: Int) = startReplaceGroup(key)

internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
