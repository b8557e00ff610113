/*
 * Shows loading, then parses the scanned QR text as a QRMachineRequest with Gson. A parse failure
 * hands null to handleQrMachine, while a parsed request is first stamped with the CREATED origin
 * id.
 */
package app.workout2

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

suspend fun WorkoutViewModel.parseQrRequestJob(qrData: String) {
    mutableScreenState.value = WorkoutIntegrationState(isLoading = true)

    val request = try {
        Gson().fromJson(qrData, QRMachineRequest::class.java)
    } catch (e: Exception) {
        null
    }
    if (request == null) {
        handleQrMachine(null)
    } else {
        request.workoutMobileOrigin = WorkoutMobileOrigin.CREATED.id
        handleQrMachine(request)
    }
}
