// The custom app's look for the screens that draw in it (QrActivity's `by viewModel()`, ScreenContent
// kinds 8 and 12): its customization is the settings' custom app helper, which holds the fetched
// custom app (its QR entries) and resolves its primary and button-text colours.
package theme

import androidx.lifecycle.ViewModel
import app.api2.SettingsRepository
import app.coroutines.runs.CustomAppHelper

class AppThemeViewModel(settingsRepository: SettingsRepository) : ViewModel() {

    val customization: CustomAppHelper = settingsRepository.customAppRepository
}
