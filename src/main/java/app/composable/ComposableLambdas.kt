// The runtime's composable-lambda factory (ComposableLambdaKt.composableLambda: remembered in the
// composer's slot, tracked) under the names and argument orders the decompiled code calls it by.
package app.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as runtimeComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        runtimeComposableLambda(composer, key, tracked, block)

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = runtimeComposableLambda(composer, key, true, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = runtimeComposableLambda(composer, key, true, block)

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = runtimeComposableLambda(composer, key, true, block)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = runtimeComposableLambda(composer, key, true, block)
}
