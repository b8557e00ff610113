/*
 * Forwards a QR machine request to the view model's machines repository and returns its result
 * unchanged.
 */
package app.workout2

import com.zalnerix.common.entities.api.integration.QRMachineRequest

suspend fun MachineRequestContinuation(viewModel: WorkoutViewModel, request: QRMachineRequest): Any? {
    return viewModel.machinesRepository.sendQrMachineRequest(request)
}
