// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public Composer API.
package app.feature

import androidx.compose.runtime.Composer

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.changedInt(value: Int): Boolean = changed(value)

internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** endGroup(false) closes the current replace group, endGroup(true) the current node. */
internal fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
