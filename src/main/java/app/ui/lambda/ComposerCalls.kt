// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public Composer API.
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** end(false) closes the current replace group, end(true) the current node. */
internal fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.r(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.getSkipping(): Boolean = skipping

internal fun Composer.A(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()

internal val Composer.P: Int get() = compoundKeyHash

internal fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.currentLocalValues(): CompositionLocalMap = currentCompositionLocalMap

/** WindowInfo's focus flag under the Java accessor name the decompiled cursor code calls. */
internal fun androidx.compose.ui.platform.WindowInfo.isWindowFocused(): Boolean = isWindowFocused
