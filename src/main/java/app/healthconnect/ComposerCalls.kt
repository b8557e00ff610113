// The Composer members this package's decompiled composables call under R8's or an older runtime's
// names, each a one-line delegation to the real runtime's public Composer API; and the custom
// app's composable colours read with the composer the content lambdas hold.
package app.healthconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.Color
import app.coroutines.runs.CustomAppHelper

/** end(false) closes the current replace group, end(true) the current node. */
internal fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

@Suppress("UNCHECKED_CAST")
internal fun CustomAppHelper.composePrimaryColor(composer: Composer?): Color =
    ((@Composable { composePrimaryColor() }) as (Composer, Int) -> Color).invoke(composer!!, 1)

@Suppress("UNCHECKED_CAST")
internal fun CustomAppHelper.composeButtonTextColor(composer: Composer?): Color =
    ((@Composable { composeButtonTextColor() }) as (Composer, Int) -> Color).invoke(composer!!, 1)
