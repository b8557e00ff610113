/*
 * Requests settings for this device on the IO dispatcher during centers sign-up. On success it
 * saves them and posts true to loadingState; on an error result it posts false. The save comes
 * before the post, so an observer reacting to true finds the new settings already stored. Any
 * other result type posts nothing.
 */
package app.session2

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoader(
    private val owner: CentersSignUpViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form VerifyEmailCallback starts (the continuation is not kept). */
    constructor(owner: CentersSignUpViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val dispatcher = Dispatchers.IO
        val result = withContext(dispatcher) { DeviceIdentityFetcher(owner).fetch() } as Result<*>
        if (result is SuccessResult<*>) {
            val obj = result.data as SettingsData
            owner.settingsRepository.saveSettings(obj)
            owner.loadingState.postValue(true)
        } else if (result is ErrorResult<*>) {
            owner.loadingState.postValue(false)
        }
    }
}
