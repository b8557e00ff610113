package app.login

import androidx.compose.ui.graphics.Color
import app.api2.SettingsRepository

/** The custom app's colours as Compose colours, for the login screens drawn in Compose. */
class AppStyles(private val settingsRepository: SettingsRepository) {

    @JvmField
    val colors = Colors()

    inner class Colors {
        /** The custom primary colour, or the app's own. */
        fun mainColor(): Color = Color(settingsRepository.appColors.mainColor())

        /** The text colour that goes on the primary colour. */
        fun secondaryColor(): Color = Color(settingsRepository.appColors.secondaryColor())
    }
}
