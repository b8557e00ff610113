/*
 * Declares a Koin module that registers two factories, which build a new instance on each request,
 * and three view model definitions. Constructor dependencies come from get() and are resolved by
 * type, except that FragmentHolderViewModel receives its Fragment as a request parameter.
 */
package app.config

import app.dashboard.viewmodel.FitSyncViewModel
import app.dashboard.viewmodel.FragmentHolderViewModel
import app.dashboard.viewmodel.ProfileViewModel
//region needs app/devicesync/ImageLoaderHelper.java
import app.devicesync.ImageLoaderHelper
//endregion
import app.devicesync.ScheduleRepository
import androidx.fragment.app.Fragment
import app.api2.SettingsRepository
import app.healthsync.HealthConnectRepository
import app.profile.avatar.AvatarUploader
import app.repository2.CurrentWeightLoader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ShopDiModule = module {

//region needs app/devicesync/ImageLoaderHelper.java
    factory { ImageLoaderHelper(
    ) }
//endregion

    factory { AvatarUploader(
        context = get(),
        settingsPreferences = get(),
        changeProfileAvatarApi = get(),
        saveBase64Repository = get()
    ) }

    viewModel {
        ProfileViewModel(
            get(),
            get(),
            get()
        )
    }

    // The type arguments name which definitions get() resolves, and the first argument's type is
    // inferred from the constructor.
    viewModel {
        FitSyncViewModel(
            get(),
            get<CurrentWeightLoader>(),
            get<ScheduleRepository>(),
            get<SettingsRepository>(),
            get<HealthConnectRepository>()
        )
    }

    // Callers must pass the Fragment through parametersOf when requesting this view model.
    viewModel { (base: Fragment) ->
        FragmentHolderViewModel(base)
    }

}
