/*
 * Builds the shop repository and view models for Koin, choosing one kind per index and resolving
 * every dependency from the given scope. Indexes 0 to 3 build ShopRepository, HomeViewModel,
 * ProductViewModel and ProductDetailViewModel. Any other index builds a StartViewModel. The
 * companion keeps one shared instance per index, and SecondaryModule registers these as factory
 * definitions.
 */
package elbetec

import android.content.Context
import kotlin.jvm.internal.Lambda
import app.notification2.SingleLiveEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.shop.HomeViewModel
import app.shop.ProductDetailViewModel
import app.shop.ProductViewModel
import app.shop.StartViewModel
import app.shop.api.ShopApi
import app.shop.paging.ShopRepository

class SecondaryDefinitionFactory(@JvmField val index: Int) : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Only 0 to 3 have their own branches, so 4, any larger index and any negative index all
        // reach the else branch and return a StartViewModel.
        when (index) {
            // Indexes 1 to 4 each resolve ShopRepository, and because SecondaryModule registers it
            // as a factory, each resolution runs this branch again.
            0 -> return ShopRepository(scope.get<Context>(), scope.get<ShopApi>())
            1 -> return HomeViewModel(scope.get<SettingsRepository>(), scope.get<LoginRepository>(), scope.get<CenterRepository>(), scope.get<ShopRepository>())
            2 -> return ProductViewModel(scope.get<SettingsRepository>(), scope.get<ShopRepository>())
            3 -> return ProductDetailViewModel(scope.get<SettingsRepository>(), scope.get<ShopRepository>())
            else -> {
                // Both repositories are resolved but not passed on.
                scope.get<SettingsRepository>()
                scope.get<ShopRepository>()
                val viewModel = StartViewModel()
                SingleLiveEvent()
                return viewModel
            }
        }
    }

    /**
     * The index of each field selects the branch above, so SERVICE_FACTORY with index 0 builds
     * ShopRepository and RATING_VIEW_MODEL_FACTORY with index 4 builds StartViewModel.
     */
    companion object {
        @JvmField
        val SERVICE_FACTORY = SecondaryDefinitionFactory(0)
        @JvmField
        val SCHEDULE_VIEW_MODEL_FACTORY = SecondaryDefinitionFactory(1)
        @JvmField
        val SESSION_VIEW_MODEL_FACTORY = SecondaryDefinitionFactory(2)
        @JvmField
        val BOOKING_VIEW_MODEL_FACTORY = SecondaryDefinitionFactory(3)
        @JvmField
        val RATING_VIEW_MODEL_FACTORY = SecondaryDefinitionFactory(4)
    }
}
