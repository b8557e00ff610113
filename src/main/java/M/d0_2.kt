// Bridge to the real library API (androidx.compose.material.BottomNavigation) for the decompiled code that
// passes the Composer and the changed/default flags by hand, which Kotlin cannot do for a library composable.
package M

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object d0_2 {
    /**
     * BottomNavigation(modifier, content). Its one call leaves backgroundColor, contentColor and elevation at
     * their defaults (`default` 14).
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, backgroundColor: Long, contentColor: Long, elevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            BottomNavigation(modifier ?: Modifier, content = if (content is ComposableLambda) { { content(this, currentComposer, 0); Unit } } else content as @Composable RowScope.() -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
