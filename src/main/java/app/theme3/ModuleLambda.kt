/*
 * Groups the factories from DefinitionLambda into nine module setups selected by an integer kind,
 * each setup registering a fixed set of classes against a Koin Module. invoke sends every kind to
 * defineModule, which switches on kind again and, for each entry, pairs a class reference with the
 * DefinitionLambda instance that builds it. It wraps them in a SingleDefinition with the default
 * qualifier and passes that to registerListener together with the module. Across the nine kinds,
 * each DefinitionLambda instance from 0 to 23 is used exactly once.
 */
package app.theme3

import app.di.SingleDefinition
import account.api.AccountDeleter
import account.api.OnBoardingPermissionChecker
import app.api2.ChangePasswordUseCase
import app.api2.DataDownloadSettingsRepositoryImpl
import app.api2.LanguageRepository
import app.api2.LogoutRepository
import app.api2.NotificationPushRepository
import app.api2.PersonalDataRepository
import app.coroutine2.DeviceIdentityProvider
import app.devicesync.BasculeConfigBuilder
import app.onboarding.BaseSettingsViewModel
import app.onboarding.UserInvitedCorporateViewModel
import app.prefs.BasculePrefs
import app.prefs.VersionPrefs
import app.session3.ChangeLanguageViewModel
import app.session3.ChangePasswordViewModel
import app.session3.DataDownloadSettingsViewModel
import app.session3.DeleteAccountViewModel
import app.session3.DistanceUnitViewModel
import app.session3.MainViewModel
import app.session3.NotificationNoticesViewModel
import app.session3.PropertyPermissionViewModel
import app.session3.RegionalConfigViewModel
import app.ui.lambda.ArgsBundleUtils.registerListener
import registry.KoinContext
import org.koin.core.module.Module

/**
 * Function1<Module, Unit> matches the shape of a Koin module declaration, Module.() -> Unit, so an
 * instance can be used where such a declaration is taken.
 */
class ModuleLambda(private val kind: Int) : Function1<Module, Unit> {
    /**
     * All branches make the same call, so kind only takes effect inside defineModule. Values above
     * 7, or negative ones, end up in its else block as well.
     */
    override fun invoke(module: Module) {
        when (kind) {
            0 -> defineModule(module)
            1 -> defineModule(module)
            2 -> defineModule(module)
            3 -> defineModule(module)
            4 -> defineModule(module)
            5 -> defineModule(module)
            6 -> defineModule(module)
            7 -> defineModule(module)
            else -> defineModule(module)
        }
    }

    /**
     * One shared instance per module kind 0 to 8; registerModule8 is the kind that reaches
     * defineModule's else block.
     */
    companion object {
        val registerModule0 = ModuleLambda(0)
        val registerModule1 = ModuleLambda(1)
        val registerModule2 = ModuleLambda(2)
        val registerModule3 = ModuleLambda(3)
        val registerModule4 = ModuleLambda(4)
        val registerModule5 = ModuleLambda(5)
        val registerModule6 = ModuleLambda(6)
        val registerModule7 = ModuleLambda(7)
        val registerModule8 = ModuleLambda(8)
    }

    /**
     * Kind N registers a contiguous run of DefinitionLambda kinds: 0 uses 0 to 2, 1 uses 3 to 5, 2
     * uses 6 and 7, and so on up to 7, which uses 16 to 18. The else block uses 19 to 23. A class
     * reference must name what its paired definition builds, because that definition returns Any.
     * For example, kind 2 pairs ChangePasswordUseCase with definition6, and DefinitionLambda kind
     * 6 constructs a ChangePasswordUseCase.
     */
    fun defineModule(module: Module) {
        when (kind) {
            0 -> {
                val definition0 = DefinitionLambda.definition0
                val clazz0 = LanguageRepository::class
                // The qualifier is read once per block and reused for every registration in that
                // block. All blocks read the same KoinContext.defaultQualifier property.
                val qualifier0 = KoinContext.defaultQualifier
                // Every SingleDefinition in this method is built with the same third argument,
                // null, and the same last argument, 2. Only the class and the definition differ
                // from call to call.
                registerListener(
                    SingleDefinition(qualifier0, clazz0, null, definition0, 2), module
                )
                val definition1 = DefinitionLambda.definition1
                // DeviceIdentityProvider is also registered by kind 7 through definition17. Both
                // definitions take the same construction path in DefinitionLambda.
                val clazz1 = DeviceIdentityProvider::class
                registerListener(
                    SingleDefinition(qualifier0, clazz1, null, definition1, 2), module
                )
                val definition2 = DefinitionLambda.definition2
                val clazz2 = ChangeLanguageViewModel::class
                registerListener(
                    SingleDefinition(qualifier0, clazz2, null, definition2, 2), module
                )
            }
            1 -> {
                val definition3 = DefinitionLambda.definition3
                // Kind 1 registers three classes in order: BasculePrefs with definition3,
                // BasculeConfigBuilder with definition4, and DistanceUnitViewModel with
                // definition5.
                val clazz3 = BasculePrefs::class
                val qualifier1 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier1, clazz3, null, definition3, 2), module
                )
                val definition4 = DefinitionLambda.definition4
                val clazz4 = BasculeConfigBuilder::class
                registerListener(
                    SingleDefinition(qualifier1, clazz4, null, definition4, 2), module
                )
                val definition5 = DefinitionLambda.definition5
                val clazz5 = DistanceUnitViewModel::class
                registerListener(
                    SingleDefinition(qualifier1, clazz5, null, definition5, 2), module
                )
            }
            // Kinds 2 through 6 each register one pair, a repository or use case first and then a
            // view model, and each block reads its own qualifier as the first step.
            2 -> {
                val definition6 = DefinitionLambda.definition6
                val clazz6 = ChangePasswordUseCase::class
                val qualifier2 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier2, clazz6, null, definition6, 2), module
                )
                val definition7 = DefinitionLambda.definition7
                val clazz7 = ChangePasswordViewModel::class
                registerListener(
                    SingleDefinition(qualifier2, clazz7, null, definition7, 2), module
                )
            }
            3 -> {
                val definition8 = DefinitionLambda.definition8
                val clazz8 = DataDownloadSettingsRepositoryImpl::class
                val qualifier3 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier3, clazz8, null, definition8, 2), module
                )
                val definition9 = DefinitionLambda.definition9
                val clazz9 = DataDownloadSettingsViewModel::class
                registerListener(
                    SingleDefinition(qualifier3, clazz9, null, definition9, 2), module
                )
            }
            4 -> {
                val definition10 = DefinitionLambda.definition10
                // definition10 builds an AccountDeleter from two resolved dependencies, and
                // definition11 builds DeleteAccountViewModel from three.
                val clazz10 = AccountDeleter::class
                val qualifier4 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier4, clazz10, null, definition10, 2), module
                )
                val definition11 = DefinitionLambda.definition11
                val clazz11 = DeleteAccountViewModel::class
                registerListener(
                    SingleDefinition(qualifier4, clazz11, null, definition11, 2), module
                )
            }
            5 -> {
                val definition12 = DefinitionLambda.definition12
                val clazz12 = NotificationPushRepository::class
                val qualifier5 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier5, clazz12, null, definition12, 2), module
                )
                val definition13 = DefinitionLambda.definition13
                val clazz13 = NotificationNoticesViewModel::class
                registerListener(
                    SingleDefinition(qualifier5, clazz13, null, definition13, 2), module
                )
            }
            6 -> {
                val definition14 = DefinitionLambda.definition14
                // definition14 and definition15 map to DefinitionLambda kinds 14 and 15, which
                // build PersonalDataRepository and RegionalConfigViewModel.
                val clazz14 = PersonalDataRepository::class
                val qualifier6 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier6, clazz14, null, definition14, 2), module
                )
                val definition15 = DefinitionLambda.definition15
                val clazz15 = RegionalConfigViewModel::class
                registerListener(
                    SingleDefinition(qualifier6, clazz15, null, definition15, 2), module
                )
            }
            // Kind 7 registers three classes, and the middle one repeats the
            // DeviceIdentityProvider class key that kind 0 also registers.
            7 -> {
                val definition16 = DefinitionLambda.definition16
                val clazz16 = OnBoardingPermissionChecker::class
                val qualifier7 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier7, clazz16, null, definition16, 2), module
                )
                val definition17 = DefinitionLambda.definition17
                val clazz17 = DeviceIdentityProvider::class
                registerListener(
                    SingleDefinition(qualifier7, clazz17, null, definition17, 2), module
                )
                val definition18 = DefinitionLambda.definition18
                val clazz18 = PropertyPermissionViewModel::class
                registerListener(
                    SingleDefinition(qualifier7, clazz18, null, definition18, 2), module
                )
            }
            else -> {
                // This block serves kind 8 and any kind outside 0 to 7. It registers five classes,
                // using DefinitionLambda instances 19 to 23 in order.
                val definition19 = DefinitionLambda.definition19
                val clazz19 = VersionPrefs::class
                val qualifier8 = KoinContext.defaultQualifier
                registerListener(
                    SingleDefinition(qualifier8, clazz19, null, definition19, 2), module
                )
                val definition20 = DefinitionLambda.definition20
                // definition20 resolves seven dependencies for LogoutRepository, the most of any
                // definition here.
                val clazz20 = LogoutRepository::class
                registerListener(
                    SingleDefinition(qualifier8, clazz20, null, definition20, 2), module
                )
                val definition21 = DefinitionLambda.definition21
                val clazz21 = MainViewModel::class
                registerListener(
                    SingleDefinition(qualifier8, clazz21, null, definition21, 2), module
                )
                val definition22 = DefinitionLambda.definition22
                val clazz22 = UserInvitedCorporateViewModel::class
                registerListener(
                    SingleDefinition(qualifier8, clazz22, null, definition22, 2), module
                )
                val definition23 = DefinitionLambda.definition23
                // definition23 lands in DefinitionLambda's else branch, which constructs a
                // BiometricLopdViewModel, while the class reference passed here is
                // BaseSettingsViewModel.
                val clazz23 = BaseSettingsViewModel::class
                registerListener(
                    SingleDefinition(qualifier8, clazz23, null, definition23, 2), module
                )
            }
        }
    }
}
