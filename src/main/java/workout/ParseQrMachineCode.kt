/*
 * Flags exercise items as loading, parses the scanned code as JSON into a machine request, marks
 * it with the assigned origin and sends it on.
 */
package workout

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

internal suspend fun WorkoutEditorViewModel.ParseQrMachineCode(qrCode: String) {
    actionStateFlow.value =
        StateWorkoutIntegrationEvent(
            isLoadingExerciseItems = true,
        )
    val requestFromCode =
        try {
            Gson().fromJson(
                qrCode,
                QRMachineRequest::class.java,
            )
        } catch (e: Exception) {
            null
        }
    // The safe call skips setting the origin on a null request, but the null request is still
    // sent.
    requestFromCode?.workoutMobileOrigin = WorkoutMobileOrigin.ASSIGNED.id

    sendQrMachineRequest(request = requestFromCode)
}
