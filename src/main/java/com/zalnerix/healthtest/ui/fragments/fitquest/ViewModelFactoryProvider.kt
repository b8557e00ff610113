/*
 * Produces a Koin factory that creates FitQuestViewModel from the given scope, for use as the
 * factoryProducer of a view model lazy.
 */
package com.zalnerix.healthtest.ui.fragments.fitquest

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope
import viewmodel.FitQuestViewModel
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

internal class ViewModelFactoryProvider(
    private val ownerProvider: FragmentOwnerProvider,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider() as ViewModelStoreOwner
        // The factory is bound to the scope passed in, so the view model's dependencies resolve
        // from that scope.
        return KoinViewModelFactory(FitQuestViewModel::class, scope, null, null)
    }
}
