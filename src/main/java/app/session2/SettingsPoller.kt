package app.session2

import app.bodyfat.runWithContextSuspend
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsPoller(
    private val owner: CentersSignUpViewModel,
) {
    suspend fun poll() {
        val dispatcher = Dispatchers.IO
        val result = withContext(dispatcher) { TermsLoader(owner).load() } as Result<*>
        // Emits true only on SuccessResult; any other result counts as failure.
        owner.errorEvent.postValue(result is SuccessResult<*>)
    }
}
