// The ComposableSingletons holder of the decompiled code: Java reads INSTANCE only for its class
// initialization; Kotlin builds its composable lambdas through it. Both calls are the runtime's
// composableLambda (remembered in the composer's slot, tracked), as in ComposableLambdas.
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as runtimeComposableLambda

object ComposableSingletons {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer?): ComposableLambda = runtimeComposableLambda(composer!!, key, true, block)

    @JvmStatic
    fun lambda(key: Int, block: Any, composer: Composer?): ComposableLambda = runtimeComposableLambda(composer!!, key, true, block)
}
