package app.training.addreplace

import app.api2.SettingsRepository
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData

/**
 * What the add-or-replace detail screens draw and format with, under the names they read it by
 * (AddOrReplaceViewModel's `getSettings()` / `viewState`, AddOrReplaceExerciseViewModel's
 * `getSettings()`): the primary colour and the colour of text on it, the regional units and the
 * center's time zone.
 */
class AddOrReplaceSettings(private val settingsRepository: SettingsRepository) {

    /** The colours of the screen's progress and buttons: value the primary one, counter the text on it. */
    val progress = Progress()

    /** The colours as the sport detail reads them (tintColor, iconTintColor). */
    val settings: SettingsRepository.AppColors
        get() = settingsRepository.appearance

    fun regional(): RegionalConfigurationDataSettings = settingsRepository.getRegionalConfiguration()

    fun timeZone(): TimeZoneData = settingsRepository.getTimeZone()

    fun regionalSettings(): RegionalConfigurationDataSettings = regional()

    fun timeZoneData(): TimeZoneData = timeZone()

    inner class Progress {
        val value: Int
            get() = settingsRepository.appearance.primaryColor()

        val counter: Int
            get() = settingsRepository.appearance.secondaryColor()
    }
}
