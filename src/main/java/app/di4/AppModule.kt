/*
 * Registers six factory definitions on the given Koin module. Each one pairs a class key with one
 * DefinitionFactories instance, and the id inside that instance decides which object is built for
 * the key. All of the work happens in invoke. Each call builds a SingleDefinition under the root
 * scope qualifier and hands it, together with the module, to ArgsBundleUtils.registerFactory, in a
 * fixed order. The key and the factory must agree, because nothing here checks that the built
 * object has the key's type.
 */
package app.di4

import app.ui.lambda.ArgsBundleUtils
import app.diary.ProgressViewModel
import app.notifications2.NotificationHistoryViewModel
import app.diary.SettingsViewModel
import app.notifications.NotificationsHistoryRepository
import app.profile.CentersViewModel
import app.profile.CountryCodeViewModel
import app.profile.ProfileAvatarViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module as SharedConfig
import registry.KoinContext as ScopeRegistry
import app.di.SingleDefinition as DefinitionEntry

/**
 * Object form of a one-argument lambda, so the module setup can call it with the module being
 * configured. It keeps no state of its own.
 */
object AppModule : Lambda<Unit>(1), Callback {
    override fun invoke(appModules: SharedConfig) {
        ArgsBundleUtils.registerFactory(DefinitionEntry(
            ScopeRegistry.rootScopeQualifier,
            NotificationsHistoryRepository::class,
            null,
            DefinitionFactories.notificationsHistoryRepo,
            2,
        ), appModules)
        ArgsBundleUtils.registerFactory(DefinitionEntry(
            ScopeRegistry.rootScopeQualifier,
            SettingsViewModel::class,
            null,
            DefinitionFactories.settingsDef,
            2,
        ), appModules)
        ArgsBundleUtils.registerFactory(DefinitionEntry(
            ScopeRegistry.rootScopeQualifier,
            CentersViewModel::class,
            null,
            DefinitionFactories.centersViewModel,
            2,
        ), appModules)
        // The NotificationHistoryViewModel key takes the factory stored in progressViewModel. That
        // factory's id 3 branch builds a NotificationHistoryViewModel, so the key and the built
        // type match even though the field name differs.
        ArgsBundleUtils.registerFactory(DefinitionEntry(
            ScopeRegistry.rootScopeQualifier,
            NotificationHistoryViewModel::class,
            null,
            DefinitionFactories.progressViewModel,
            2,
        ), appModules)
        ArgsBundleUtils.registerFactory(DefinitionEntry(
            ScopeRegistry.rootScopeQualifier,
            ProfileAvatarViewModel::class,
            null,
            DefinitionFactories.avatarUploader,
            2,
        ), appModules)
        ArgsBundleUtils.registerFactory(DefinitionEntry(
            ScopeRegistry.rootScopeQualifier,
            CountryCodeViewModel::class,
            null,
            DefinitionFactories.countryCodeDef,
            2,
        ), appModules)
    }
}
