/*
 * Registers nine types with a Koin module and pairs each one with the companion DependencyFactory
 * that builds it. Every definition uses the root-scope qualifier, no named qualifier and
 * Kind.Factory, so Koin runs the matching DependencyFactory branch on each request. The object is
 * itself the module body: invoking it with a Module performs all the registrations in one pass.
 */
package app.config4

//region needs app/api2/ContactDetailsCenterUseCase.kt
import app.api2.ContactDetailsCenterUseCase
//endregion
import app.api2.ExternalAppRepository
//region needs app/api2/VirtualClassUseCase.kt
import app.api2.VirtualClassUseCase
//endregion
import app.api2.IntegrationRepository
import app.center.tasks.AccountViewModel
//region needs app/center/tasks/HomeViewModel.kt
import app.center.tasks.HomeViewModel
//endregion
import app.coroutine2.DeviceIdentityProvider
import app.dialog.continuation.CenterChanger
import app.prefs.CenterPrefs
import app.di.registerBean
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import registry.KoinContext as ScopeRegistry

// Registers every definition as a factory in the root scope.
object ConfigInitializer : (Module) -> Unit {

    /**
     * Called with the module to fill; each BeanDefinition built below is handed to registerBean
     * together with that module.
     */
    public override fun invoke(
        module: Module
    ) {
        // Read once so that all nine definitions share the same scope qualifier.
        val coordinateQualifier = ScopeRegistry.rootScopeQualifier
        // The null third argument leaves the definition unnamed, so the type alone identifies it
        // when another factory calls scope.get<CenterPrefs>(), as index 2 does.
        BeanDefinition(
            coordinateQualifier,
            CenterPrefs::class,
            null,
            DependencyFactory.centerPrefsFactory,
            Kind.Factory
        ).registerBean(module)
        // Registration order does not limit resolution, because each factory body fetches its
        // dependencies only when it is invoked. The BasicValueApi and SettingsRepository that
        // IntegrationRepository needs only have to be registered before the first request.
        BeanDefinition(
            coordinateQualifier,
            IntegrationRepository::class,
            null,
            DependencyFactory.integrationRepositoryFactory,
            Kind.Factory
        ).registerBean(module)
        //region needs app/api2/ContactDetailsCenterUseCase.kt
        BeanDefinition(
            coordinateQualifier,
            ContactDetailsCenterUseCase::class,
            null,
            DependencyFactory.contactDetailsCenterUseCaseFactory,
            Kind.Factory
        ).registerBean(module)
        //endregion
        BeanDefinition(
            coordinateQualifier,
            ExternalAppRepository::class,
            null,
            DependencyFactory.externalAppRepositoryFactory,
            Kind.Factory
        ).registerBean(module)
        // Both view model factories request CenterChanger, so each HomeViewModel and each
        // AccountViewModel receives its own instance.
        BeanDefinition(
            coordinateQualifier,
            CenterChanger::class,
            null,
            DependencyFactory.centerChangerFactory,
            Kind.Factory
        ).registerBean(module)
        BeanDefinition(
            coordinateQualifier,
            DeviceIdentityProvider::class,
            null,
            DependencyFactory.deviceIdentityProviderFactory,
            Kind.Factory
        ).registerBean(module)
        //region needs app/api2/VirtualClassUseCase.kt app/api2/VirtualClassApi.kt
        BeanDefinition(
            coordinateQualifier,
            VirtualClassUseCase::class,
            null,
            DependencyFactory.virtualClassUseCaseFactory,
            Kind.Factory
        ).registerBean(module)
        //endregion
        // Both view models are registered as plain factories too, so each request creates a new
        // view model.
        //region needs app/center/tasks/HomeViewModel.kt
        BeanDefinition(
            coordinateQualifier,
            HomeViewModel::class,
            null,
            DependencyFactory.homeViewModelFactory,
            Kind.Factory
        ).registerBean(module)
        //endregion
        BeanDefinition(
            coordinateQualifier,
            AccountViewModel::class,
            null,
            DependencyFactory.accountViewModelFactory,
            Kind.Factory
        ).registerBean(module)
    }

}
