/*
 * Changes whether the user wants polls. invoke sends the flag through SetFlagLambda on the IO
 * dispatcher. Only on success does it store the flag locally under wantPollsKey, and then it posts
 * true to errorEvent. An error posts false and leaves the stored preference as it was.
 */
package app.home.domain

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFlagLambda(
    private val repository: PollsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The form DiaryPollCallbacks launches (its arguments and the coroutine's completion, unused). */
    constructor(repository: PollsViewModel, enabled: Boolean, completion: Continuation<*>?) : this(repository, enabled)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SetFlagLambda(repository, enabled).invoke()
        }
        val preferences = repository.settingsRepository.settingsPreferences
        // The when has no else branch, so any other result type does nothing at all.
        when (result) {
            is app.result.ErrorResult -> repository.errorEvent.postValue(false)
            is app.result.SuccessResult -> {
                // The local preference is written only after the server accepts the change. apply
                // writes asynchronously, so the event is posted without waiting for the disk
                // write.
                preferences.preferences.edit()
                    .putBoolean(preferences.wantPollsKey, enabled).apply()
                repository.errorEvent.postValue(true)
            }
        }
    }
}
