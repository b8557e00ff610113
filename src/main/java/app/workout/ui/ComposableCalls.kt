// The library composables this package's decompiled lambdas call with an explicit composer (the
// compiled form, composer and change flags last), each a one-line delegation that runs the library
// code through the real runtime's public API.
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** rememberComposableLambda(key, tracked, block) with the caller's composer: the remembered, tracked lambda. */
internal fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, tracked, block)

