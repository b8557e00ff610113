package biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import settings.SettingsScreens

/**
 * The biometric data screen (SettingsScreens.biometryDataScreen: the consent switch over the
 * screen's own BiometricLopdViewModel); [onBack] leaves it.
 */
@Composable
fun BiometricDataManagementScreen(onBack: () -> Unit) {
    SettingsScreens.biometryDataScreen(onBack, null, null, currentComposer, 0, 6)
}
