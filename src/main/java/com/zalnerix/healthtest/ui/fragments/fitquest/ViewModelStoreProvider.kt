/*
 * Returns the fragment's own ViewModelStore, so the view model is kept per fragment rather than
 * per activity.
 */
package com.zalnerix.healthtest.ui.fragments.fitquest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProvider: FragmentOwnerProvider
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fragment implements ViewModelStoreOwner, so this cast always succeeds.
        val owner = ownerProvider() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
