/*
 * Builds the objects that ConfigInitializer registers, with one class serving as every Koin
 * definition body. Each companion instance carries a fixed index. When Koin resolves a type it
 * calls invoke with the requesting scope, and the when over that index fetches the constructor
 * arguments through scope.get and returns a new object. Because those gets re-enter Koin, building
 * a view model can run several other branches first; for example, index 6 triggers indexes 1 to 4
 * and 8.
 */
package app.config4

import android.content.Context
import app.api2.CenterRepository
//region needs app/api2/ContactDetailsCenterUseCase.kt
import app.api2.ContactDetailsCenterUseCase
//endregion
import app.api2.DietRepository
import app.api2.ExternalAppRepository
import app.api2.IntegrationRepository
import app.api2.LoginRepository
import app.api2.LogoutRepository
import app.api2.SettingsRepository
//region needs app/api2/VirtualClassUseCase.kt
import app.api2.VirtualClassUseCase
//endregion
//region needs app/api2/VirtualClassApi.kt
import app.api2.VirtualClassApi
//endregion
import app.center.tasks.AccountViewModel
//region needs app/center/tasks/HomeViewModel.kt
import app.center.tasks.HomeViewModel
//endregion
import app.coroutine2.DeviceIdentityProvider
import app.dialog.continuation.CenterChanger
import app.network.api.BasicValueApi
import app.prefs.CenterPrefs
import app.prefs.SelectedCenterPrefs
import app.prefs.TokenListPrefs
import app.prefs.WorkoutPrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api2.LoginApi as CenterService
//region needs service/ContactDetailsCenterApi.kt
import service.ContactDetailsCenterApi
//endregion
import externalapps.ExternalAppsApi as ExternalAppService

// Koin definition bodies; the index picks which dependency is built.
class DependencyFactory(
    private val index: Int
) : (Scope, ParametersHolder) -> Any {

    /**
     * Returns Any and the concrete type depends only on index, so a definition must be registered
     * with the index whose branch builds that definition's type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Worked trace: accountViewModelFactory holds 7, which matches no numbered branch, so it
        // falls through to else and builds an AccountViewModel.
        return when (index) {
            0 -> {
                val context = scope.get<Context>()
                CenterPrefs(context)
            }
            1 -> {
                val context = scope.get<Context>()
                val basicValueApi = scope.get<BasicValueApi>()
                val settingsRepository = scope.get<SettingsRepository>()
                IntegrationRepository(context, basicValueApi, settingsRepository)
            }
            //region needs app/api2/ContactDetailsCenterUseCase.kt service/ContactDetailsCenterApi.kt
            2 -> {
                // CenterPrefs is resolved through index 0, so each new use case gets a freshly
                // built CenterPrefs next to the selected-center preferences.
                val context = scope.get<Context>()
                val contactDetailsCenterApi = scope.get<ContactDetailsCenterApi>()
                val selectedCenterPrefs = scope.get<SelectedCenterPrefs>()
                val centerPrefs = scope.get<CenterPrefs>()
                ContactDetailsCenterUseCase(context, contactDetailsCenterApi, selectedCenterPrefs, centerPrefs)
            }
            //endregion
            3 -> {
                val context = scope.get<Context>()
                val loginRepository = scope.get<LoginRepository>()
                val externalAppService = scope.get<ExternalAppService>()
                ExternalAppRepository(context, loginRepository, externalAppService)
            }
            4 -> {
                val context = scope.get<Context>()
                val tokenListPrefs = scope.get<TokenListPrefs>()
                // CenterService is the LoginApi type under its import alias, and it is resolved by
                // that type.
                val centerService = scope.get<CenterService>()
                CenterChanger(context, tokenListPrefs, centerService)
            }
            5 -> {
                val context = scope.get<Context>()
                DeviceIdentityProvider()
            }
            //region needs app/center/tasks/HomeViewModel.kt app/api2/ContactDetailsCenterUseCase.kt app/api2/VirtualClassUseCase.kt
            // Four of these dependencies are built by indexes 1 to 4 here, so each HomeViewModel
            // also gets fresh copies of them.
            6 -> {
                val settingsRepository = scope.get<SettingsRepository>()
                val centerRepository = scope.get<CenterRepository>()
                val integrationRepository = scope.get<IntegrationRepository>()
                // Resolving this runs index 2, which in turn resolves CenterPrefs through index 0,
                // so one HomeViewModel request builds a chain of new objects.
                val contactDetailsCenterUseCase = scope.get<ContactDetailsCenterUseCase>()
                val externalAppRepository = scope.get<ExternalAppRepository>()
                // Resolved through index 8, not 7, because 7 is the AccountViewModel factory.
                val virtualClassUseCase = scope.get<VirtualClassUseCase>()
                val dietRepository = scope.get<DietRepository>()
                val loginRepository = scope.get<LoginRepository>()
                val centerChanger = scope.get<CenterChanger>()
                // These are passed positionally, so the order of the nine values must follow the
                // parameters of HomeViewModel's constructor.
                HomeViewModel(
                    settingsRepository,
                    centerRepository,
                    integrationRepository,
                    contactDetailsCenterUseCase,
                    externalAppRepository,
                    virtualClassUseCase,
                    dietRepository,
                    loginRepository,
                    centerChanger
                )
            }
            //endregion
            //region needs app/api2/VirtualClassUseCase.kt app/api2/VirtualClassApi.kt
            // The selected center's virtual classes, read by HomeViewModel (index 6).
            8 -> {
                // Built from the selected-center preferences only, whereas index 2 reads both
                // preference holders.
                val context = scope.get<Context>()
                val virtualClassApi = scope.get<VirtualClassApi>()
                val selectedCenterPrefs = scope.get<SelectedCenterPrefs>()
                VirtualClassUseCase(context, virtualClassApi, selectedCenterPrefs)
            }
            //endregion
            else -> {
                // AccountViewModel and HomeViewModel share CenterChanger only by type; each
                // resolves it through index 4 and receives its own instance.
                val loginRepository = scope.get<LoginRepository>()
                val centerRepository = scope.get<CenterRepository>()
                val settingsRepository = scope.get<SettingsRepository>()
                val centerChanger = scope.get<CenterChanger>()
                val workoutPrefs = scope.get<WorkoutPrefs>()
                val logoutRepository = scope.get<LogoutRepository>()
                // Resolved through index 5, which builds a new DeviceIdentityProvider for every
                // AccountViewModel.
                val deviceIdentityProvider = scope.get<DeviceIdentityProvider>()
                AccountViewModel(
                    loginRepository,
                    centerRepository,
                    settingsRepository,
                    centerChanger,
                    workoutPrefs,
                    logoutRepository,
                    deviceIdentityProvider
                )
            }
        }
    }

    /**
     * An instance holds no state apart from its index, so one object per type can serve every
     * request. ConfigInitializer reads these properties when it registers the definitions.
     */
    companion object {

        val centerPrefsFactory: DependencyFactory = DependencyFactory(0)

        val integrationRepositoryFactory: DependencyFactory = DependencyFactory(1)

        val contactDetailsCenterUseCaseFactory: DependencyFactory = DependencyFactory(2)

        val externalAppRepositoryFactory: DependencyFactory = DependencyFactory(3)

        val centerChangerFactory: DependencyFactory = DependencyFactory(4)

        val deviceIdentityProviderFactory: DependencyFactory = DependencyFactory(5)

        val homeViewModelFactory: DependencyFactory = DependencyFactory(6)

        /**
         * Index 7 has no branch of its own and reaches the else case of invoke.
         */
        val accountViewModelFactory: DependencyFactory = DependencyFactory(7)

        val virtualClassUseCaseFactory: DependencyFactory = DependencyFactory(8)
    }

}
