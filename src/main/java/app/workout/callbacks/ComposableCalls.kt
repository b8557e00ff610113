// The library composables this package's decompiled lambdas call with an explicit composer (the
// compiled form, composer and change flags last), each a one-line delegation that runs the library
// code through the real runtime's public API.
package app.workout.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/** rememberComposableLambda(key, tracked, block) with the caller's composer: the remembered, tracked lambda. */
internal fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, tracked, block)

/** rememberNavController(*navigators) with the caller's composer. */
internal fun rememberNavController(navigators: Array<Navigator<*>>, composer: Composer): NavHostController =
    com.bumptech.glide.e_2.c1(navigators, composer)
