// The Composer members this package's decompiled composables call under R8's names, each a
// one-line delegation to the real runtime's public Composer API.
package app.videos

import androidx.compose.runtime.Composer

/** r(false) closes the current replace group, r(true) the current node. */
internal fun Composer.r(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.A(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()
