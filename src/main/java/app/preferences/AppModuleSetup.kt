package app.preferences

import android.content.Context
import app.coroutines.runs.CustomAppHelper
import app.api2.BookmarkRepository
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.api2.ResetPasswordRequest
import app.api2.AcceptLopdRequest
import app.prefs.AccountsPrefs
import app.prefs.DeviceIdPrefs
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import app.prefs.SettingsPreferences
import app.prefs.TokenListPrefs
import app.session2.AuthViewModel
import app.session2.CentersViewModel
import app.session2.CountryCodeViewModel
import app.session2.LopdViewModel
import app.session2.LoginViewModel
import app.session2.PasswordViewModel
import app.session2.PlaceholderViewModel
import app.session2.RegisterViewModel
import app.session2.TermsAndConditionsViewModel
import app.session2.CentersSignUpViewModel
import app.session2.BaseSettingsViewModel
import app.session2.BaseCustomSettingsViewModel
import app.login2.RecoverDataAccessViewModel
import app.login2.RecoverDataAccessViewModelBase
import app.notification2.SingleLiveEvent
import app.signup.data.SignUpRepository
import app.coroutine2.DeviceIdentityProvider
import app.settings.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

/**
 * Only CustomAppHelper is a single shared instance; each factory entry builds a new object on
 * every lookup, so repositories and prefs are never shared between consumers.
 */
val AppModuleSetup: ModuleDeclaration = {
    single { CustomAppHelper(get(), get()) }
    factory { LoginRepository(get(), get(), get(), get(), get()) }
    factory { SettingsRepository(get(), get(), get(), get(), get(), get()) }
    factory { CenterRepository(get(), get(), get(), get(), get(), get()) }
    factory { ResetPasswordRequest(get(), get()) }
    factory { BookmarkRepository(get(), get(), get(), get()) }
    factory { AcceptLopdRequest(get(), get()) }
    factory { SignUpRepository(get(), get()) }
    factory {
        // The context is resolved but not passed on
        get<Context>()
        // A lambda yields its last expression, so the provider is what this factory returns. The
        // Context lookup above still throws if no Context is defined.
        DeviceIdentityProvider()
    }
    factory { LoginPrefs(get()) }
    factory { SettingsPreferences(get()) }
    factory { SelectedCenterPrefs(get()) }
    factory { DeviceIdPrefs(get()) }
    factory { TokenListPrefs(get()) }
    factory { AccountsPrefs(get()) }
    viewModel { AuthViewModel(get(), get(), get(), get(), get()) }
    viewModel {
        // These dependencies are resolved but not passed on
        get<Context>()
        // Each factory lookup here builds a new repository that is then dropped.
        get<SettingsRepository>()
        get<ResetPasswordRequest>()
        // Held in a val so it can be returned after the statements that follow.
        val placeholderViewModel = PlaceholderViewModel()
        // These three events belong to nothing and are dropped at once.
        SingleLiveEvent()
        SingleLiveEvent()
        SingleLiveEvent()
        // Must stay the last expression, since this is what the viewModel definition returns.
        placeholderViewModel
    }
    viewModel { PasswordViewModel(get(), get(), get()) }
    viewModel { RegisterViewModel(get(), get()) }
    viewModel<BaseSettingsViewModel> { TermsAndConditionsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { CentersSignUpViewModel(get(), get(), get(), get()) }
    viewModel { CentersViewModel(get()) }
    viewModel { LoginViewModel(get(), get(), get(), get()) }
    viewModel { CountryCodeViewModel(get()) }
    viewModel<RecoverDataAccessViewModelBase> { RecoverDataAccessViewModel(get(), get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel<BaseCustomSettingsViewModel> { LopdViewModel(get(), get(), get(), get()) }
}
