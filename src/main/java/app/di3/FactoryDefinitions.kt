/*
 * Builds the health-sync object graph one type per call. Each instance's kind picks which
 * constructor invoke runs, and the scope passed as the first argument supplies that constructor's
 * arguments. The bodies form a chain: the prefs feed the sync repository, which feeds the Health
 * Connect repository, which both view models take. Resolving a later type therefore pulls the
 * earlier ones through the same scope. The companion holds one shared instance per kind for
 * registration.
 */
package app.di3

import android.content.Context
import app.api2.SettingsRepository
import app.devicesync.HealthSyncRepository
import app.health.viewmodel.HealthConnectHomeViewModel
import app.health.viewmodel.HealthConnectViewModel
import healthapi.SyncHealthApi
import app.healthsync.HealthConnectRepository
import app.prefs.HealthSyncPrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import app.di.get as a

// Koin factory bodies; kind selects which dependency is built.
class FactoryDefinitions(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast before use, so a first argument that is not a Scope, or a second
     * that is not a ParametersHolder, throws ClassCastException. Each constructor argument is
     * obtained by passing its class to a on the scope and casting the result to that class.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = when (kind) {
        0 -> {
            val scope = o as Scope
            val params = o1 as ParametersHolder
            HealthSyncPrefs(
                scope.a(null, Context::class, null) as Context
            )
        }
        1 -> {
            val scope = o as Scope
            val params = o1 as ParametersHolder
            HealthSyncRepository(
                scope.a(null, Context::class, null) as Context,
                scope.a(null, SyncHealthApi::class, null) as SyncHealthApi,
                scope.a(null, SettingsRepository::class, null) as SettingsRepository,
                scope.a(null, HealthSyncPrefs::class, null) as HealthSyncPrefs,
            )
        }
        2 -> {
            val scope = o as Scope
            val params = o1 as ParametersHolder
            HealthConnectRepository(
                scope.a(null, Context::class, null) as Context,
                scope.a(null, HealthSyncRepository::class, null) as HealthSyncRepository,
            )
        }
        3 -> {
            val scope = o as Scope
            val params = o1 as ParametersHolder
            HealthConnectViewModel(
                scope.a(null, HealthConnectRepository::class, null) as HealthConnectRepository
            )
        }
        else -> {
            val scope = o as Scope
            val params = o1 as ParametersHolder
            // Any kind other than 0 to 3 lands here, so kind 4 and, for example, kind 9 both build
            // a HealthConnectHomeViewModel.
            HealthConnectHomeViewModel(
                scope.a(null, SettingsRepository::class, null) as SettingsRepository,
                scope.a(null, HealthConnectRepository::class, null) as HealthConnectRepository,
            )
        }
    }

    /**
     * Go by the kind, not the field name: contextServiceFactory (kind 0) builds HealthSyncPrefs,
     * and listViewModelFactory (kind 4) builds HealthConnectHomeViewModel.
     */
    companion object {
        @JvmField
        val contextServiceFactory = FactoryDefinitions(0)

        @JvmField
        val repositoryFactory = FactoryDefinitions(1)

        @JvmField
        val sessionFactory = FactoryDefinitions(2)

        @JvmField
        val storeViewModelFactory = FactoryDefinitions(3)

        @JvmField
        val listViewModelFactory = FactoryDefinitions(4)
    }
}
