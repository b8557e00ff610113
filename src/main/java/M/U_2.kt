// Bridge to the real library API (androidx.compose.material.BadgedBox) for the decompiled code that passes
// the Composer and the changed/default flags by hand, which Kotlin cannot do for a library composable.
package M

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object U_2 {
    /**
     * BadgedBox(badge, modifier, content), arguments in BadgedBox's order: [content] (the home bottom
     * bar's tab icon) with [badge] drawn at its top end; a null modifier stands for the defaulted one.
     */
    @JvmStatic
    fun a(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            BadgedBox(
                badge = if (badge is ComposableLambda) { { badge(this, currentComposer, 0); Unit } } else badge as @Composable BoxScope.() -> Unit,
                modifier = modifier ?: Modifier,
                content = if (content is ComposableLambda) { { content(this, currentComposer, 0); Unit } } else content as @Composable BoxScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
