/*
 * Leaves the video call for key via repository.source on the IO dispatcher, then calls onComplete;
 * if leaving throws, onComplete is skipped.
 */
package app.chat.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreThenRunCoroutine(
    private val repository: AddOrReplaceViewModel,
    private val key: String,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { repository.source.leaveVideoCall(key) }
        onComplete.invoke()
    }
}
