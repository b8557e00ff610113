/*
 * Registers an activity entry on the IO dispatcher and reports only whether it worked: the task's
 * result is reduced to a Boolean posted to activityEvents.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Invokes RegisterActivityTask and posts the outcome to activityEvents.
 */
class RegisterSerieTask(
    private val timestamp: Long,
    private val activity: Activity,
    private val serie: EditSerie?,
    private val viewModel: ActivityEditViewModel,
    private val note: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { RegisterActivityTask(
            timestamp,
            activity,
            serie,
            viewModel,
            note
        ).invoke() }
        // Any result that is not a SuccessResult posts false.
        viewModel.activityEvents.value = result is SuccessResult
    }
}
