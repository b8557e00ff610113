package app.session3

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables
//endregion
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts true or false depending only on whether SendMessageCoroutine finished with SuccessResult
 * or ErrorResult. Any other Result posts nothing.
 */
internal suspend fun resultFlagSuspend(owner: DataDownloadSettingsViewModel) {
    val c: Result<*> = withContext(Dispatchers.IO, SendMessageCoroutine(owner, null) as suspend CoroutineScope.() -> Result<*>)
    when {
        c is SuccessResult -> owner.resultEvent.setValue(true)
        c is ErrorResult -> owner.resultEvent.setValue(false)
    }
}

/**
 * The download-my-data coroutine as the screen launches it: runs resultFlagSuspend. The
 * continuation argument is the slot of the compiled lambda; it is unused.
 */
class ResultFlagSuspend(
    private val owner: DataDownloadSettingsViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resultFlagSuspend(owner)
}
