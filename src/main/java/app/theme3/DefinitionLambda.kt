/*
 * Supplies object factories for a dependency-injection setup, choosing which object to build by an
 * integer kind fixed at construction. Each factory pulls every constructor argument from a Koin
 * Scope with a type-inferred get(), so the dependency graph is resolved by whichever scope calls
 * it. The companion object holds one ready-made instance per kind from 0 to 23, and those
 * instances are what the module registrations in this package hand over as definitions.
 */
package app.theme3

import android.content.Context
import account.api.AccountDeleter
import account.api.OnBoardingPermissionChecker
import app.coroutine2.DeviceIdentityProvider
import app.devicesync.BasculeConfigBuilder
import org.koin.core.scope.Scope
import app.onboarding.BiometricLopdViewModel
import app.onboarding.UserInvitedCorporateViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import app.prefs.BasculePrefs
import app.prefs.VersionPrefs
import app.api2.ChangePasswordUseCase
import app.api2.DataDownloadSettingsRepositoryImpl
import app.api2.LanguageRepository
import app.api2.LogoutRepository
import app.api2.NotificationPushRepository
import app.api2.PersonalDataRepository
import app.session3.ChangeLanguageViewModel
import app.session3.ChangePasswordViewModel
import app.session3.DataDownloadSettingsViewModel
import app.session3.DeleteAccountViewModel
import app.session3.DistanceUnitViewModel
import app.session3.MainViewModel
import app.session3.NotificationNoticesViewModel
import app.session3.PropertyPermissionViewModel
import app.session3.RegionalConfigViewModel

/**
 * Function2<Scope, ParametersHolder, Any> has the same shape as Koin's definition type
 * Scope.(ParametersHolder) -> T, so an instance can stand wherever such a definition is expected;
 * kind never changes after construction.
 */
class DefinitionLambda(private val kind: Int) : Function2<Scope, DefinitionParams, Any> {
    /**
     * Reached from kinds 1 and 17, and both when branches do the same work, so the result does not
     * depend on kind; params is ignored.
     */
    fun createDeviceIdentityProvider(scope: Scope, params: DefinitionParams): DeviceIdentityProvider {
        return when (kind) {
            1 -> {
                // The Context is resolved but not passed on
                scope.get<Context>()
                DeviceIdentityProvider()
            }
            else -> {
                // The Context lookup still runs, so a scope with no resolvable Context makes
                // Koin's get throw here even though the value is discarded.
                scope.get<Context>()
                DeviceIdentityProvider()
            }
        }
    }

    /**
     * Every scope.get() takes its type from the matching constructor parameter, and the arguments
     * resolve left to right. For example, kind 5 resolves two dependencies and builds
     * DistanceUnitViewModel. params reaches only the DeviceIdentityProvider path. Kind 23, and any
     * value outside 0 to 22 including negatives, falls to the else branch and builds
     * BiometricLopdViewModel.
     */
    override fun invoke(scope: Scope, params: DefinitionParams): Any {
        return when (kind) {
            0 -> LanguageRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            1 -> createDeviceIdentityProvider(scope, params)
            2 -> ChangeLanguageViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            3 -> BasculePrefs(scope.get())
            4 -> BasculeConfigBuilder(scope.get(), scope.get(), scope.get(), scope.get())
            5 -> DistanceUnitViewModel(scope.get(), scope.get())
            6 -> ChangePasswordUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            7 -> ChangePasswordViewModel(scope.get(), scope.get())
            8 -> DataDownloadSettingsRepositoryImpl(scope.get(), scope.get(), scope.get())
            9 -> DataDownloadSettingsViewModel(scope.get(), scope.get())
            10 -> AccountDeleter(scope.get(), scope.get())
            11 -> DeleteAccountViewModel(scope.get(), scope.get(), scope.get())
            12 -> NotificationPushRepository(scope.get(), scope.get(), scope.get(), scope.get())
            13 -> NotificationNoticesViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            14 -> PersonalDataRepository(scope.get(), scope.get(), scope.get(), scope.get())
            15 -> RegionalConfigViewModel(scope.get(), scope.get(), scope.get())
            16 -> OnBoardingPermissionChecker(scope.get(), scope.get(), scope.get())
            // This is the same construction path as kind 1, so the two kinds produce equivalent
            // objects.
            17 -> createDeviceIdentityProvider(scope, params)
            18 -> PropertyPermissionViewModel(scope.get(), scope.get(), scope.get())
            19 -> VersionPrefs(scope.get())
            20 -> LogoutRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            21 -> MainViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            22 -> UserInvitedCorporateViewModel(scope.get(), scope.get())
            else -> BiometricLopdViewModel(scope.get(), scope.get(), scope.get())
        }
    }

    /**
     * One shared instance per kind, named definitionN for kind N. Kind is immutable, so sharing
     * them holds no state, and their numbering must stay in step with the class pairings in
     * ModuleLambda.defineModule.
     */
    companion object {
        val definition0 = DefinitionLambda(0)
        val definition1 = DefinitionLambda(1)
        val definition2 = DefinitionLambda(2)
        val definition3 = DefinitionLambda(3)
        val definition4 = DefinitionLambda(4)
        val definition5 = DefinitionLambda(5)
        val definition6 = DefinitionLambda(6)
        val definition7 = DefinitionLambda(7)
        val definition8 = DefinitionLambda(8)
        val definition9 = DefinitionLambda(9)
        val definition10 = DefinitionLambda(10)
        val definition11 = DefinitionLambda(11)
        val definition12 = DefinitionLambda(12)
        val definition13 = DefinitionLambda(13)
        val definition14 = DefinitionLambda(14)
        val definition15 = DefinitionLambda(15)
        val definition16 = DefinitionLambda(16)
        val definition17 = DefinitionLambda(17)
        val definition18 = DefinitionLambda(18)
        val definition19 = DefinitionLambda(19)
        val definition20 = DefinitionLambda(20)
        val definition21 = DefinitionLambda(21)
        val definition22 = DefinitionLambda(22)
        val definition23 = DefinitionLambda(23)
    }
}
