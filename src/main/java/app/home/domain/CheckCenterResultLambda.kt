package app.home.domain

import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckCenterResultLambda(private val repository: DashboardViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SendDeviceIdentityLambda(repository).invoke()
        }
        // The event carries only whether the settings refresh succeeded; error details are
        // dropped.
        repository.pendingEvent.postValue(result is app.result.SuccessResult)
    }

}
