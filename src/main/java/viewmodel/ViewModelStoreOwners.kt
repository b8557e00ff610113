package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** Bridge for code that holds the composer: lifecycle-viewmodel-compose's LocalViewModelStoreOwner. */
object ViewModelStoreOwners {

    /** LocalViewModelStoreOwner.current: the composition's owner, or null when there is none. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? {
        val read: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> ViewModelStoreOwner?).invoke(composer, 0)
    }
}
