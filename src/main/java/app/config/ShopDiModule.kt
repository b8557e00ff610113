package app.config

import app.dashboard.viewmodel.FitSyncViewModel
import app.dashboard.viewmodel.FragmentHolderViewModel
import app.dashboard.viewmodel.ProfileViewModel
import app.devicesync.ImageLoaderHelper
import app.devicesync.ScheduleRepository
import app.fragment.args.BaseFragment
import app.api2.SettingsRepository
import app.healthsync.HealthConnectRepository
import app.profile.avatar.AvatarUploader
import app.repository2.CurrentWeightLoader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ShopDiModule = module {

    factory { ImageLoaderHelper(
        context = get(),
        healthGraphicsPermissionApi = get(),
        loginPrefs = get()
    ) }

    factory { AvatarUploader(
        context = get(),
        settingsPreferences = get(),
        apiServiceWa = get(),
        profilePhotoUploader = get()
    ) }

    viewModel {
        ProfileViewModel(
            settingsRepository = get(),
            loginRepository = get(),
            centerRepository = get()
        )
    }

    viewModel {
        FitSyncViewModel(
            context = get(),
            schedule = get<CurrentWeightLoader>(),
            scheduleRepository = get<ScheduleRepository>(),
            settingsRepository = get<SettingsRepository>(),
            hcApi = get<HealthConnectRepository>()
        )
    }

    viewModel { (base: BaseFragment) ->
        FragmentHolderViewModel(base = base)
    }

}
