/*
 * Builds a Koin module setup function that adds three definitions under the root scope qualifier,
 * each made by SingleDefinition and handed to ArgsBundleUtils.registerListener with the module.
 * The repository definition takes a Context and an IcebreakerApi from the scope. The two view
 * model definitions then resolve that repository and a SettingsRepository, and the icebreaker one
 * also resolves a ProfilePhotoUploader. A request for BaseIcebreakerViewModel gets its concrete
 * class from a Boolean parameter, while BaseSettingsViewModel always yields a
 * ConfigLaterViewModel.
 */
package config

import android.content.Context
import app.api.IcebreakerApi
import app.api2.SettingsRepository
import app.coroutine3.IcebreakerRepository
import app.di.SingleDefinition
import app.di.get
import app.icebreaker2.BaseIcebreakerViewModel
import app.icebreaker2.BaseSettingsViewModel
import app.icebreaker2.ConfigLaterViewModel
import app.icebreaker2.IcebreakerProfileViewModel
import app.icebreaker2.IcebreakerSetupViewModel
import profile.photo.ProfilePhotoUploader
import org.koin.core.scope.Scope
import app.ui.lambda.ArgsBundleUtils
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import registry.KoinContext
import org.koin.core.module.Module
import registry.KoinContext as ScopeRegistry

// Registers the icebreaker repository and the icebreaker view models.
public val MODULE: (Module) -> Unit = { module ->
    val qualifier0 = ScopeRegistry.rootScopeQualifier
    val definition0 = SingleDefinition(qualifier0, IcebreakerRepository::class, null, { scope: Scope, params: DefinitionParams ->
        IcebreakerRepository(context = scope.get<Context>(null, Context::class, null), icebreakerApi = scope.get<IcebreakerApi>(null, IcebreakerApi::class, null)) }, 2)
    ArgsBundleUtils.registerListener(definition = definition0, koinConfig = module)

    // The first parameter selects the setup view model, which loads its configuration right away.
    val definition1 = SingleDefinition(qualifier0, BaseIcebreakerViewModel::class, null, { scope: Scope, params: DefinitionParams ->
        val initConfiguration: Boolean = params.elementAt<Boolean>(0, Boolean::class)
        // All three dependencies are resolved before the branch, so both concrete view models need
        // SettingsRepository, IcebreakerRepository and ProfilePhotoUploader to be resolvable, even
        // though only one view model is built.
        val settingsRepository_1: SettingsRepository = scope.get<SettingsRepository>(null, SettingsRepository::class, null)
        val icebreakerRepository_2: IcebreakerRepository = scope.get<IcebreakerRepository>(null, IcebreakerRepository::class, null)
        val imageConverterCompressor: ProfilePhotoUploader = scope.get<ProfilePhotoUploader>(
            null,
            ProfilePhotoUploader::class,
            null
        )
        // True gives a setup view model that starts loading its config during creation; false
        // gives a profile view model with no such call.
        if (initConfiguration) {
            // Arguments are positional here and run repository, uploader, settings, which is a
            // different order from the profile view model below.
            IcebreakerSetupViewModel(
                icebreakerRepository_2,
                imageConverterCompressor,
                settingsRepository_1
            ).apply { loadConfig() }
        } else {
            IcebreakerProfileViewModel(
                settingsRepository_1,
                icebreakerRepository_2,
                imageConverterCompressor
            )
        }
    }, 2)
    ArgsBundleUtils.registerListener(definition = definition1, koinConfig = module)

    val definition2 = SingleDefinition(qualifier0, BaseSettingsViewModel::class, null, { scope: Scope, params: DefinitionParams ->
        val settingsRepository: SettingsRepository = scope.get<SettingsRepository>(null, SettingsRepository::class, null)
        val icebreakerRepository: IcebreakerRepository = scope.get<IcebreakerRepository>(null, IcebreakerRepository::class, null)
        ConfigLaterViewModel(settingsRepository, icebreakerRepository)
    }, 2)
    ArgsBundleUtils.registerListener(definition = definition2, koinConfig = module)
}
