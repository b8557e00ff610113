/*
 * Builds the rewards feature's objects for Koin. Each DependencyDefinitions instance is a
 * definition function, and its fixed index selects which object invoke constructs. invoke resolves
 * the constructor arguments from the Koin scope it receives and returns a new object, so it runs
 * only when the container asks for that type. The eight shared instances in the companion are the
 * ones DependencyModule registers. Indices 2 to 7 all ask the scope for the RewardsRepository that
 * index 0 builds.
 */
package app.di6

import android.content.Context
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.coroutine2.DeviceIdentityProvider
import app.rewards.data.RewardsRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import rewards.RewardsApi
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
import org.koin.core.scope.Scope as KoinQualifier

/**
 * Implements the function type that Koin stores as a definition, so an instance can be passed
 * wherever a definition lambda is expected; index is fixed at construction and alone picks the
 * branch.
 */
class DependencyDefinitions(
    val index: Int,
) : (KoinQualifier, DefinitionParams) -> Any? {

    /**
     * single is the Koin scope that each dependency is looked up from by type; Koin's get throws
     * when no definition for that type is declared, so a branch fails if any one of its
     * dependencies is unregistered.
     */
    override fun invoke(single: KoinQualifier, params: DefinitionParams): Any? {
        // Any index outside 0 to 6 reaches the else branch, so 7, and also negative or larger
        // values, build a RewardsViewModel.
        return when (index) {
            0 -> {
                val context = single.get<Context>()
                val rewardRepository = single.get<SettingsRepository>()
                val rewardApi = single.get<RewardsApi>()
                RewardsRepository(context, rewardRepository, rewardApi)
            }
            1 -> {
                val context = single.get<Context>()
                DeviceIdentityProvider()
            }
//region needs rewards2/RewardsDeviceViewModel.java
            2 -> {
                val settingsRepository = single.get<SettingsRepository>()
                val rewardsRepository = single.get<RewardsRepository>()
                // This is the only branch that also needs the DeviceIdentityProvider, which index
                // 1 builds.
                val deviceIdentityProvider = single.get<DeviceIdentityProvider>()
                RewardsDeviceViewModel(settingsRepository, rewardsRepository, deviceIdentityProvider)
            }
//endregion
            3 -> {
                val settingsRepository = single.get<SettingsRepository>()
                val rewardsRepository = single.get<RewardsRepository>()
                // LoginRepository is resolved only in this branch, so only this view model needs
                // it registered.
                val loginRepository = single.get<LoginRepository>()
                RewardsLoginViewModel(settingsRepository, rewardsRepository, loginRepository)
            }
            // Dependencies are fetched rewards first but passed settings first, matching the
            // constructor's parameter order.
//region needs rewards2/RewardsListLoaderViewModel.kt
            4 -> {
                val rewardsRepository = single.get<RewardsRepository>()
                val settingsRepository = single.get<SettingsRepository>()
                RewardsListLoaderViewModel(settingsRepository, rewardsRepository)
            }
//endregion
            5 -> {
                val settingsRepository = single.get<SettingsRepository>()
                val rewardsRepository = single.get<RewardsRepository>()
                RewardsListViewModel(settingsRepository, rewardsRepository)
            }
            6 -> {
                val settingsRepository = single.get<SettingsRepository>()
                val rewardsRepository = single.get<RewardsRepository>()
                RewardsHomeViewModel(settingsRepository, rewardsRepository)
            }
            else -> {
                val settingsRepository = single.get<SettingsRepository>()
                val rewardsRepository = single.get<RewardsRepository>()
                RewardsViewModel(settingsRepository, rewardsRepository)
            }
        }
    }

    /**
     * Each constant wraps one index from 0 to 7, and the same instance is reused wherever it is
     * registered; what gets built follows the index, not the constant's name, so
     * FACTORY_RESULT_PARSER is index 1 and yields a DeviceIdentityProvider.
     */
    companion object {
        @JvmField
        val FACTORY_CONTEXT_REPOSITORY = DependencyDefinitions(0)

        @JvmField
        val FACTORY_RESULT_PARSER = DependencyDefinitions(1)

        @JvmField
        val VIEW_MODEL_SESSION = DependencyDefinitions(2)

        @JvmField
        val VIEW_MODEL_PROFILE = DependencyDefinitions(3)

        @JvmField
        val VIEW_MODEL_WORKOUT = DependencyDefinitions(4)

        @JvmField
        val VIEW_MODEL_TRAINING = DependencyDefinitions(5)

        @JvmField
        val VIEW_MODEL_ROUTINE = DependencyDefinitions(6)

        @JvmField
        val VIEW_MODEL_EXERCISE = DependencyDefinitions(7)
    }
}
