/*
 * Registers the shop repository and its four view models in a Koin module. Each is a factory
 * definition that hands its work to the SecondaryDefinitionFactory instance with the matching
 * index, so every resolution builds a new object.
 */
package elbetec

import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import app.shop.HomeViewModel
import app.shop.ProductDetailViewModel
import app.shop.ProductViewModel
import app.shop.StartViewModel
import app.shop.paging.ShopRepository

class SecondaryModule(arity: Int) : Lambda<Unit>(arity), (Module) -> Unit {
    override fun invoke(module: Module) {
        // This must stay registered, because indexes 1 to 4 of SecondaryDefinitionFactory resolve
        // ShopRepository from the scope.
        module.factory<ShopRepository>(definition = SecondaryDefinitionFactory.SERVICE_FACTORY as Definition<ShopRepository>)
        module.factory<HomeViewModel>(definition = SecondaryDefinitionFactory.SCHEDULE_VIEW_MODEL_FACTORY as Definition<HomeViewModel>)
        module.factory<ProductViewModel>(definition = SecondaryDefinitionFactory.SESSION_VIEW_MODEL_FACTORY as Definition<ProductViewModel>)
        module.factory<ProductDetailViewModel>(definition = SecondaryDefinitionFactory.BOOKING_VIEW_MODEL_FACTORY as Definition<ProductDetailViewModel>)
        // The unchecked cast holds only because index 4 falls to the branch that returns a
        // StartViewModel.
        module.factory<StartViewModel>(
            definition = SecondaryDefinitionFactory.RATING_VIEW_MODEL_FACTORY as Definition<StartViewModel>
        )
    }

    /**
     * The single shared module lambda, whose arity of 1 matches its one Module parameter.
     */
    companion object {
        @JvmField
        val instance: SecondaryModule = SecondaryModule(1)
    }
}
