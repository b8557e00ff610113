// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public Composer API.
package app.calendar.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** end(false) closes the current replace group, end(true) the current node. */
internal fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.changedInt(value: Int): Boolean = changed(value)

internal val Composer.compositeKeyHash: Int get() = compoundKeyHash

internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
