/*
 * Registers five definitions on the Module it receives, each pairing a class with the matching
 * shared FactoryDefinitions instance under the root scope qualifier. Invoking moduleInstance with
 * a Module performs all five registrations through ArgsBundleUtils.r in a fixed order and returns
 * Unit.
 */
package app.di3

import app.di.SingleDefinition as BeanDefinition
import app.devicesync.HealthSyncRepository
import app.health.viewmodel.BaseSettingsViewModel
import app.health.viewmodel.HealthConnectViewModel
import app.healthsync.HealthConnectRepository
import app.prefs.HealthSyncPrefs
import app.ui.lambda.ArgsBundleUtils
import org.koin.core.module.Module
import registry.KoinContext as ScopeRegistry
import kotlin.jvm.internal.Lambda

class ServicesModule(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // A non-Module argument throws ClassCastException before anything is registered.
        val sharedConfig = o as Module

        val contextServiceFactory = FactoryDefinitions.contextServiceFactory
        val healthSyncPrefsClass = HealthSyncPrefs::class
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // The factories ask the scope for Context, SyncHealthApi and SettingsRepository, which
        // this module does not register, so these must be resolvable from the same container when
        // a factory body runs.
        ArgsBundleUtils.r(BeanDefinition(rootQualifier, healthSyncPrefsClass, null, contextServiceFactory, 2), sharedConfig)

        val repositoryFactory = FactoryDefinitions.repositoryFactory
        val healthSyncRepositoryClass = HealthSyncRepository::class
        ArgsBundleUtils.r(BeanDefinition(rootQualifier, healthSyncRepositoryClass, null, repositoryFactory, 2), sharedConfig)

        val sessionFactory = FactoryDefinitions.sessionFactory
        val healthConnectRepositoryClass = HealthConnectRepository::class
        ArgsBundleUtils.r(BeanDefinition(rootQualifier, healthConnectRepositoryClass, null, sessionFactory, 2), sharedConfig)

        val storeViewModelFactory = FactoryDefinitions.storeViewModelFactory
        val healthConnectViewModelClass = HealthConnectViewModel::class
        ArgsBundleUtils.r(BeanDefinition(rootQualifier, healthConnectViewModelClass, null, storeViewModelFactory, 2), sharedConfig)

        val listViewModelFactory = FactoryDefinitions.listViewModelFactory
        val baseSettingsViewModelClass = BaseSettingsViewModel::class
        // Kind 4 builds a HealthConnectHomeViewModel, and it is registered under
        // BaseSettingsViewModel's class, so lookups by that class receive the home view model.
        ArgsBundleUtils.r(BeanDefinition(rootQualifier, baseSettingsViewModelClass, null, listViewModelFactory, 2), sharedConfig)

        return Unit
    }

    companion object {
        @JvmField
        val moduleInstance = ServicesModule(1)
    }
}
