/*
 * Fetches personal data on the IO dispatcher and sends the outcome to one of two view-model
 * events. The data goes to errorEvent on success, and a localized global error text goes to
 * resultEvent on failure.
 */
package app.session3

import com.zalnerix.common.R as CommonR
//region needs app/bodyfat/CoroutineBuilders.kt
import app.bodyfat.runWithContextSuspend
//endregion
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadConfigCoroutine(
    private val viewModel: RegionalConfigViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As RegionalConfigViewModel.loadConfig launches it. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // The repository result is the when subject, so the switch back from IO completes before
        // either event is written. The event is written on the caller's context.
        when (val result: Result<Any?> = withContext(Dispatchers.IO) {
            viewModel.personalDataRepository.getPersonalData()
        }) {
            is SuccessResult -> viewModel.errorEvent.value = result.data
            is ErrorResult -> viewModel.resultEvent.value =
                viewModel.context.getString(CommonR.string.common_error_global)
        }
    }
}
