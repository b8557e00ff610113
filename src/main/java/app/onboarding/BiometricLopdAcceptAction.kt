/*
 * Persists the user's biometric consent choice off the main thread and then syncs the view model
 * with the outcome. On success, the accepted flag takes the pending value, settings are refreshed
 * with the device identity, and the callback fires. On failure, the pending value is negated
 * instead. Either way, the state is republished.
 */
package app.onboarding

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BiometricLopdAcceptAction(
    private val viewModel: BiometricLopdViewModel,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.acceptLopdRepository
                .acceptBiometryLopd(viewModel.biometricLopdAcceptedInitial)
        }
        if (result is SuccessResult) {
            viewModel.biometricLopdAccepted = viewModel.biometricLopdAcceptedInitial
            viewModel.settingsRepository.refreshSettings(
                viewModel.uniqueIdDeviceRepository.getDeviceIdentity()
            )
            onSuccess()
        } else {
            viewModel.biometricLopdAcceptedInitial = !viewModel.biometricLopdAcceptedInitial
        }
        viewModel.state.value = BiometricDataManagementState(
            false,
            viewModel.biometricLopdAcceptedInitial,
            viewModel.biometricLopdAccepted,
        )
    }
}
