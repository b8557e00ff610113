package questionnaires.ui.listeners

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(val producer: () -> Any?, val variant: Int) : () -> Any {

    // Variants 2 to 5 only run the producer; all others return the owner's view model store.
    override fun invoke(): Any {
        // For these variants the producer's result is discarded and Unit is returned.
        return when (variant) {
            2, 3, 4, 5 -> {
                producer()
                Unit
            }
            else -> viewModelStore()
        }
    }

    fun viewModelStore(): ViewModelStore {
        // Throws ClassCastException when the producer returns something that is not a
        // ViewModelStoreOwner.
        val owner = producer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
