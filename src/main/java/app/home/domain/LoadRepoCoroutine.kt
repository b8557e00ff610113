/*
 * Runs an unread-messages check against the source's repository on the IO dispatcher and writes
 * the check's result into the source's event LiveData.
 */
package app.home.domain

import app.api2.UnreadMessagesCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRepoCoroutine(private val source: ConversationViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val liveData = source.event
        val repo = source.repository
        // The assignment runs after withContext returns, so the value is set on the launching
        // dispatcher and not on IO.
        liveData.value = withContext(Dispatchers.IO) {
            UnreadMessagesCheck(repo).invoke()
        }
    }
}
