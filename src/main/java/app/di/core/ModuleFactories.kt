/*
 * Holds the Koin builders that CoreModule registers; each one resolves its constructor arguments
 * with get when it is created.
 */
package app.di.core

import android.content.Context
import app.prefs.FaceRecognitionPrefs
import app.upload.FaceScanViewModel
import app.upload.SettingsViewModel
import coroutine.FaceRecognitionRepository
import app.coroutine2.DeviceIdentityProvider
import app.api2.SettingsRepository
import data.api.upload.ProfileImageApi
import org.koin.core.definition.Definition

/**
 * Koin definitions registered by [CoreModule].
 */
object ModuleFactories {
    val serviceFactory: Definition<FaceRecognitionPrefs> = { FaceRecognitionPrefs(get<Context>()) }

    /**
     * Builds the repository, taking its prefs from serviceFactory, so each new repository gets
     * fresh prefs.
     */
    val viewModelFactory: Definition<FaceRecognitionRepository> = {
        FaceRecognitionRepository(get<Context>(), get<FaceRecognitionPrefs>(), get<ProfileImageApi>())
    }

    val repositoryViewModelFactory: Definition<SettingsViewModel> = { SettingsViewModel(get<SettingsRepository>()) }

    /**
     * Creating this view model runs viewModelFactory and then serviceFactory; SettingsRepository
     * and DeviceIdentityProvider must come from another loaded module, or get throws.
     */
    val useCaseViewModelFactory: Definition<FaceScanViewModel> = {
        FaceScanViewModel(
            get<SettingsRepository>(),
            get<FaceRecognitionRepository>(),
            get<DeviceIdentityProvider>()
        )
    }
}
