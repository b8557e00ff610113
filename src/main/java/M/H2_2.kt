// Bridge to the real library API (androidx.compose.material.Scaffold) for the decompiled code that passes
// the Composer and the changed/default flags by hand, which Kotlin cannot do for a library composable.
package M

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object H2_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, content), arguments in Scaffold's order. Every call leaves the
     * state, snackbar host, button, drawer and colour parameters at their defaults (their bits are set in
     * `default`); a null slot stands for a defaulted one.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
        contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier ?: Modifier, topBar = topBar as (@Composable () -> Unit)? ?: {},
                bottomBar = bottomBar as (@Composable () -> Unit)? ?: {},
                content = if (content is ComposableLambda) { padding -> content(padding, currentComposer, 0); Unit } else content as @Composable (PaddingValues) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
