package app.obsalin.viewmodel

import app.api2.SettingsRepository
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/**
 * What the self-training screens draw with (the fragments read it as `viewModel.homeValues`): the
 * center's colours and whether its members may edit a workout ([settings]), and the regional
 * configuration the exercise rows format their values in. Read from the settings each time, so a
 * change of center shows on the next screen.
 */
class ObsaLinHomeValues(private val settingsRepository: SettingsRepository) {

    val settings = Settings()

    val regionalConfiguration: RegionalConfigurationDataSettings
        get() = settingsRepository.getRegionalConfiguration()

    inner class Settings {
        /** The primary colour (the custom app's, or the app's own). */
        val firstValue: Int
            get() = settingsRepository.appearance.primaryColor

        /** The colour of text on the primary colour. */
        val secondValue: Int
            get() = settingsRepository.appearance.secondaryColor

        /** Whether the center lets its members change their workouts. */
        val isEditable: Boolean
            get() = settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout
    }
}
