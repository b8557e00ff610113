/*
 * Sends the workout's mobile origin type through the machines repository on the IO dispatcher. The
 * outcome is published as a new integration event on the view model's actionStateFlow.
 */
package workout

import app.result.SuccessResult
import com.zalnerix.common.entities.api.BooleanResponse
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendWorkoutResult(
    private val viewModel: WorkoutEditorViewModel,
    private val typeWorkoutMobile: WorkoutMobileOrigin,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            SendWorkoutToMobile(viewModel, typeWorkoutMobile).run()
        }
        // On success, the integration flag comes from casting the result's data to
        // BooleanResponse. Any other result sets only the update error flag.
        viewModel.actionStateFlow.value = when (result) {
            is SuccessResult -> StateWorkoutIntegrationEvent(
                integrationIsActive = (result.data as BooleanResponse).value,
            )
            else -> StateWorkoutIntegrationEvent(
                isWorkoutUpdatedError = true,
            )
        }
    }
}
