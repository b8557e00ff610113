// Bridge to the real library API (androidx.compose.ui.viewinterop.AndroidView) for the decompiled
// code that passes the Composer and AndroidView's changed/default flags by hand, which Kotlin cannot
// do for a library composable. Bit 2 of `default` leaves the modifier out, bit 4 the update block.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** AndroidView(factory, modifier, update). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            AndroidView(
                factory as (Context) -> View,
                if (default and 2 != 0) Modifier else modifier ?: Modifier,
                if (default and 4 != 0 || update == null) NoOpUpdate else update as (View) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
