/*
 * Fetches workout templates on the IO dispatcher, maps a successful result into an ObsaLinModel
 * and publishes it to both the repository field and its LiveData.
 */
package app.obsalin.viewmodel

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinMapper
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadObsaLinModelSuspend(repository: ObsaLinRepository) {
    // Stays null for any result other than SuccessResult, which clears both targets below.
    var obsaLinModel: ObsaLinModel? = null
    val result = withContext(Dispatchers.IO) {
        LoadTemplatesFlowSuspend(repository)
    } as Result<*>
    when (result) {
        is SuccessResult -> obsaLinModel = ObsaLinMapper.INSTANCE.getWorkouts(result.data as WorkoutTemplates)
        is ErrorResult -> obsaLinModel = null
    }

    repository.model = obsaLinModel
    // The LiveData value is set after withContext returns to the caller's dispatcher.
    repository.modelLiveData.value = obsaLinModel
}
