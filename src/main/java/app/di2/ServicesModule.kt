/*
 * Registers the four FactoryDefinitions constants in the given Koin module, each keyed by the
 * class it builds and bound to the root qualifier of RootScopes. FactoryDefinitions can only
 * resolve what it depends on if those dependencies are also registered somewhere reachable from
 * that scope.
 */
package app.di2

import app.devicesync.ScheduleRepository
import app.prefs.InfoMessagePrefs
import org.koin.core.module.Module as SharedConfig
import registry.KoinContext as RootScopes
import app.di.SingleDefinition as FactoryDefinition
import data.preferences.PreferencesUtils
import profile.photo.ProfilePhotoUploader
import registration.ModuleRegistry

object ServicesModule : Function1<SharedConfig, Unit> {
    override fun invoke(module: SharedConfig): Unit {
        val rootQualifier = RootScopes.rootQualifier
        // Every call passes the same root qualifier, a null name qualifier and the same trailing
        // 2. Only the class key and the factory constant change from line to line.
        ModuleRegistry.define(FactoryDefinition(rootQualifier, InfoMessagePrefs::class, null, FactoryDefinitions.infoPreferences, 2), module)
        ModuleRegistry.define(FactoryDefinition(rootQualifier, ScheduleRepository::class, null, FactoryDefinitions.healthConnectSync, 2), module)
        ModuleRegistry.define(FactoryDefinition(rootQualifier, PreferencesUtils::class, null, FactoryDefinitions.preferencesUtils, 2), module)
        ModuleRegistry.define(FactoryDefinition(rootQualifier, ProfilePhotoUploader::class, null, FactoryDefinitions.profilePhotoUploader, 2), module)
    }
}
