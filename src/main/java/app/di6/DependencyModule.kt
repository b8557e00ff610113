/*
 * Registers the rewards feature's eight definitions into a Koin module. For each type it pairs the
 * class with the DependencyDefinitions constant whose index constructs that type. It wraps both in
 * a SingleDefinition scoped to KoinContext's default qualifier and passes the result, together
 * with the module, to ArgsBundleUtils.registerListener. RewardsRepository and
 * DeviceIdentityProvider are registered first, followed by the six view models that resolve them
 * from the container.
 */
package app.di6

import app.rewards.data.RewardsRepository
import app.ui.lambda.ArgsBundleUtils
import registry.KoinContext
//region needs rewards2/RewardsDeviceViewModel.java
import rewards2.RewardsDeviceViewModel
//endregion
import rewards2.RewardsHomeViewModel
//region needs rewards2/RewardsListLoaderViewModel.kt
import rewards2.RewardsListLoaderViewModel
//endregion
import rewards2.RewardsListViewModel
import rewards2.RewardsLoginViewModel
import rewards2.RewardsViewModel
import org.koin.core.module.Module
import app.di.SingleDefinition
import app.coroutine2.DeviceIdentityProvider

/**
 * Implements (Module) -> Unit, so the object itself can serve as the body of a module declaration;
 * invoke receives the module being built.
 */
object DependencyModule: (Module) -> Unit {

    override fun invoke(config: Module) {
        // Read once, so every definition below shares the same scope qualifier.
        val default = KoinContext.defaultQualifier
        val rewardsRepositoryClass = RewardsRepository::class

        val rewardsRepositoryInstance = DependencyDefinitions.FACTORY_CONTEXT_REPOSITORY

        // qualifier is null, so each type is registered without a name and is found by its class
        // alone; kind is passed as the same literal for all eight definitions.
        val rewardsRepositoryDef = SingleDefinition(
            primaryType = rewardsRepositoryClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsRepositoryInstance,
            kind = 2
        )
        // Every registration passes the module received by invoke, so all eight definitions end up
        // in that one module.
        ArgsBundleUtils.registerListener(rewardsRepositoryDef, config)

        val deviceIdentityProviderClass = DeviceIdentityProvider::class

        // FACTORY_RESULT_PARSER wraps index 1, whose branch constructs a DeviceIdentityProvider,
        // so it matches the class declared just above.
        val factoryResultParser = DependencyDefinitions.FACTORY_RESULT_PARSER

        val deviceIdentityProviderDef = SingleDefinition(
            primaryType = deviceIdentityProviderClass,
            qualifier = null,
            scopeQualifier = default,
            definition = factoryResultParser,
            kind = 2
        )
        ArgsBundleUtils.registerListener(deviceIdentityProviderDef, config)

//region needs rewards2/RewardsDeviceViewModel.java
        val rewardsDeviceViewModelClass = RewardsDeviceViewModel::class

        // primaryType and definition must agree: the declared class has to be the type built by
        // the index that the constant wraps, here index 2 for RewardsDeviceViewModel, or a lookup
        // by this class returns an object of another type.
        val rewardsDeviceViewModelInstance = DependencyDefinitions.VIEW_MODEL_SESSION

        val rewardsDeviceViewModelDef = SingleDefinition(
            primaryType = rewardsDeviceViewModelClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsDeviceViewModelInstance,
            kind = 2
        )
        ArgsBundleUtils.registerListener(rewardsDeviceViewModelDef, config)
//endregion

        val rewardsLoginViewModelClass = RewardsLoginViewModel::class

        // VIEW_MODEL_PROFILE wraps index 3, the one branch that also resolves a LoginRepository.
        val rewardsLoginViewModelInstance = DependencyDefinitions.VIEW_MODEL_PROFILE

        val rewardsLoginViewModelDef = SingleDefinition(
            primaryType = rewardsLoginViewModelClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsLoginViewModelInstance,
            kind = 2
        )
        ArgsBundleUtils.registerListener(rewardsLoginViewModelDef, config)

//region needs rewards2/RewardsListLoaderViewModel.kt
        val rewardsListLoaderViewModelClass = RewardsListLoaderViewModel::class

        // VIEW_MODEL_WORKOUT wraps index 4, which builds RewardsListLoaderViewModel.
        val rewardsListLoaderViewModelInstance = DependencyDefinitions.VIEW_MODEL_WORKOUT

        val rewardsListLoaderViewModelDef = SingleDefinition(
            primaryType = rewardsListLoaderViewModelClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsListLoaderViewModelInstance,
            kind = 2
        )
        ArgsBundleUtils.registerListener(rewardsListLoaderViewModelDef, config)
//endregion

        val rewardsListViewModelClass = RewardsListViewModel::class

        // VIEW_MODEL_TRAINING wraps index 5 and builds RewardsListViewModel; the next two blocks
        // follow the same pattern with indices 6 and 7.
        val rewardsListViewModelInstance = DependencyDefinitions.VIEW_MODEL_TRAINING

        val rewardsListViewModelDef = SingleDefinition(
            primaryType = rewardsListViewModelClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsListViewModelInstance,
            kind = 2
        )
        ArgsBundleUtils.registerListener(rewardsListViewModelDef, config)

        val rewardsHomeViewModelClass = RewardsHomeViewModel::class

        val rewardsHomeViewModelInstance = DependencyDefinitions.VIEW_MODEL_ROUTINE

        val rewardsHomeViewModelDef = SingleDefinition(
            primaryType = rewardsHomeViewModelClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsHomeViewModelInstance,
            kind = 2
        )
        ArgsBundleUtils.registerListener(rewardsHomeViewModelDef, config)

        val rewardsViewModelClass = RewardsViewModel::class

        // VIEW_MODEL_EXERCISE wraps index 7, which DependencyDefinitions handles in its else
        // branch.
        val rewardsViewModelInstance = DependencyDefinitions.VIEW_MODEL_EXERCISE

        val rewardsViewModelDef = SingleDefinition(
            primaryType = rewardsViewModelClass,
            qualifier = null,
            scopeQualifier = default,
            definition = rewardsViewModelInstance,
            kind = 2
        )
        ArgsBundleUtils.registerListener(rewardsViewModelDef, config)
    }


}
