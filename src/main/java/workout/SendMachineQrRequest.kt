package workout

import com.zalnerix.common.entities.api.integration.QRMachineRequest

/**
 * Passes the request straight to the machines repository.
 */
internal suspend fun WorkoutEditorViewModel.SendMachineQrRequest(
    request: QRMachineRequest,
) = machinesRepository.sendQrMachineRequest(
    request = request,
)
