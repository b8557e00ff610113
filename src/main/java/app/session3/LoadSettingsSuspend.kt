/*
 * Runs the language selection on the IO dispatcher. On success it fetches settings for this
 * device, saves them if that fetch succeeds, and reports true on successEvent; a failed selection
 * reports false.
 */
package app.session3

import app.api2.SettingsRepository
import app.bodyfat.ScreenComposables
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers

internal suspend fun loadSettingsSuspend(owner: ChangeLanguageViewModel) {
    val c: Result<Any?> = ScreenComposables.runWithContextSuspend(Dispatchers.IO) { SelectLanguageCoroutine(owner).invoke() }
    when {
        c is SuccessResult -> {
            val settingsRepository: SettingsRepository = owner.settingsRepository
            val deviceIdentity: DeviceIdentity = owner.uniqueIdDeviceRepository.getDeviceIdentity()
            when (val result = settingsRepository.requestSettings(deviceIdentity)) {
                is SuccessResult -> {
                    val settingsDataResponse: SettingsData = result.data as SettingsData
                    owner.settingsRepository.saveSettings(settingsDataResponse)
                }

                else -> {}
            }
            // Fires even when the settings request fails, since that result only decides whether
            // settings are saved.
            owner.successEvent.setValue(true)
        }

        c is ErrorResult -> owner.successEvent.setValue(false)
    }
}
