/*
 * Sends a QR machine request through the view model's machines repository and returns its result.
 */
package app.workout2

import com.zalnerix.common.entities.api.integration.QRMachineRequest

internal suspend fun qrRequestCoroutine(
    model: WorkoutExerciseViewModel,
    request: QRMachineRequest,
) = model.machinesRepository.sendQrMachineRequest(request)
