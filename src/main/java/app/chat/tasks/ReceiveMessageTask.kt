/*
 * Loads the next incoming message on the IO dispatcher. If there is one, it publishes it as
 * newMessage and then notifies the owner.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiveMessageTask(private val owner: ConversationViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(owner: ConversationViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val message: Message? = withContext(Dispatchers.IO) { owner.loadMessage() }
        // A null message leaves newMessage untouched and skips onMessageReceived. Otherwise the
        // value is already set when onMessageReceived runs.
        message?.let {
            owner.newMessage.value = it
            owner.onMessageReceived()
        }
    }
}
