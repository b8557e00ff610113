package di.olive

import app.theme3.DefaultStyles
import app.theme3.StyleTokens
import org.koin.core.module.Module

/*
 * Koin modules of the program's start list (V.H0_2 kind 29) built by app/theme3 ModuleLambda:
 * the settings screens (language, scale, password, personal data, notifications, account).
 */

/** Settings main screen: VersionPrefs, LogoutRepository, MainViewModel … (kind 8). */
val oliveModule: Module = DefaultStyles.defaultStyle

/** Language: LanguageRepository, ChangeLanguageViewModel (kind 0). */
val oliveBranchModule: Module = StyleTokens.tokenA

/** Scale and units: BasculePrefs, BasculeConfigBuilder, DistanceUnitViewModel (kind 1). */
val oliveRootModule: Module = StyleTokens.tokenB

/** Password change: ChangePasswordUseCase, ChangePasswordViewModel (kind 2). */
val oliveLeafModule: Module = StyleTokens.tokenC

/** Data download: DataDownloadSettingsRepositoryImpl and its view model (kind 3). */
val oliveSeedModule: Module = StyleTokens.tokenD

/** Account deletion: AccountDeleter, DeleteAccountViewModel (kind 4). */
val oliveBarkModule: Module = StyleTokens.tokenE

/** Push notices: NotificationPushRepository, NotificationNoticesViewModel (kind 5). */
val oliveFruitModule: Module = StyleTokens.tokenF

/** Personal data: PersonalDataRepository, RegionalConfigViewModel (kind 6). */
val oliveFlowerModule: Module = StyleTokens.tokenG

/** Permissions: OnBoardingPermissionChecker, PropertyPermissionViewModel (kind 7). */
val oliveStemModule: Module = StyleTokens.tokenH
