// Bridge to the real library API (lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current)
// for the decompiled code that reads it with the Composer it holds, which Kotlin cannot pass to a
// composable getter.
package C2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current: the composition's owner, or the view tree's. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (current as (Composer, Int) -> ViewModelStoreOwner?).invoke(composer, 0)
    }
}
