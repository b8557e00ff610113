package compose

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A screen's root content as the activities hand it to setContent: [block] (a composable lambda
 * object) wrapped as the Compose runtime's composable lambda instance under [key].
 */
class ComposableContent(block: Any, tracked: Boolean, key: Int) : (Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
