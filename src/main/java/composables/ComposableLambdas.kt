// The runtime's composable-lambda factory (remembered in the composer's slot, tracked) under the
// name and argument order the merged composables of app.ui.lambda call it by, as composable.ComposableLambdas.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
