/*
 * Registers the Koin bindings for the assistant and onboarding view models and the helpers they
 * use. Each factory entry builds a new object on every lookup, while each viewModel entry is kept
 * with its owning ViewModel store. Types that are fetched with get but not declared here, such as
 * Context, LoginRepository, SettingsRepository and CenterRepository, must be bound in another
 * loaded module, or lookup fails at runtime.
 */
package app.di

import android.content.Context
import app.api.TaskServiceApi
import onboarding.api.InductionAssistantApi
import account.api.OnBoardingPermissionChecker
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.ScheduleTaskRepository
import app.api2.SettingsRepository
import app.assistant.InductionAssistantViewModel
//region needs app/assistant/TimetableBookingViewModel.java
import app.assistant.TimetableBookingViewModel
//endregion
//region needs app/assistant/YourAssistantViewModel.java
import app.assistant.YourAssistantViewModel
//endregion
import app.onboarding2.OnboardingApi
import app.prefs.InductionAssistantPrefs
import app.repository2.AssistantProgressLoader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    factory { InductionAssistantPrefs(get<Context>()) }
    // OnboardingApi is injected into two view models below, so its three dependencies must resolve
    // for either screen to open.
    factory { OnboardingApi(get<Context>(), get<LoginRepository>(), get<InductionAssistantApi>()) }
    factory { ScheduleTaskRepository(get<Context>(), get<LoginRepository>(), get<TaskServiceApi>()) }
    // Argument order must match the constructor, because Koin resolves each get by type alone.
    viewModel {
        InductionAssistantViewModel(
            get<SettingsRepository>(),
            get<OnBoardingPermissionChecker>(),
            get<OnboardingApi>()
        )
    }
    // ScheduleTaskRepository is declared above as a factory, so this view model gets its own
    // instance.
//region needs app/assistant/TimetableBookingViewModel.java
    viewModel {
        TimetableBookingViewModel(
            get<Context>(),
            get<SettingsRepository>(),
            get<OnboardingApi>(),
            get<ScheduleTaskRepository>()
        )
    }
//endregion
//region needs app/assistant/YourAssistantViewModel.java
    viewModel {
        YourAssistantViewModel(
            get<InductionAssistantPrefs>(),
            get<CenterRepository>(),
            get<AssistantProgressLoader>(),
            get<SettingsRepository>()
        )
    }
//endregion
}
