/*
 * Turns a scanned QR payload into a machine request and hands it to handleQrMachine, with loading
 * feedback shown first.
 */
package app.workout2

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.qrScanCoroutine(model: WorkoutExerciseViewModel, payload: String) {
    model.mutableFeedbackState.value = WorkoutIntegrationState2(loading = true)
    // Gson returns null for empty input, and any parse exception also becomes null, so both cases
    // reach handleQrMachine(null).
    val machine = try {
        Gson().fromJson(payload, QRMachineRequest::class.java)
    } catch (exc: Exception) {
        null
    }
    if (machine == null) {
        model.handleQrMachine(null)
    } else {
        // Origin and exercise always come from the view model, overwriting whatever the payload
        // held.
        machine.workoutMobileOrigin = model.workoutMobileOrigin.id
        machine.idExercise = model.currentExercise.idExercise
        model.handleQrMachine(machine)
    }
}
